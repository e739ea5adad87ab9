/*
 * Timer task that posts a CanaryWarningRunnable for one package name to the activity's UI thread,
 * since views need that thread.
 */
package com.ixravio.tv.app;

/**
 * ChApp_3Activity's 45 ms slot, at start and at resume: the Network Capture Pro blocker.
 */
class StartupTask45 extends DelayedWarningTask {

    StartupTask45(ChApp_3Activity activity) {
        super(activity);
    }

    public void run() {
        this.activity.runOnUiThread(new CanaryWarningRunnable(this, "com.minhui.networkcapture.pro"));
    }
}
