/*
 * Timer task whose run posts a CanaryWarningRunnable for one package name onto the activity's UI
 * thread.
 */
package com.ixravio.tv.app;

/**
 * ChApp_3Activity's 50 ms slot, at start and at resume: the HttpCanary blocker.
 */
class StartupTask50 extends DelayedWarningTask {

    StartupTask50(ChApp_3Activity activity) {
        super(activity);
    }

    public void run() {
        this.activity.runOnUiThread(new CanaryWarningRunnable(this, "com.guoshi.httpcanary"));
    }
}
