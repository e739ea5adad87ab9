/*
 * Timer task whose run posts a CanaryWarningRunnable for one package name onto the activity's UI
 * thread.
 */
package com.ixravio.tv.app;

/**
 * ChApp_3Activity's 20 ms slot, at start and at resume: the Network Capture blocker.
 */
class StartupTask20 extends DelayedWarningTask {

    StartupTask20(ChApp_3Activity activity) {
        super(activity);
    }

    public void run() {
        this.activity.runOnUiThread(new CanaryWarningRunnable(this, "com.minhui.networkcapture"));
    }
}
