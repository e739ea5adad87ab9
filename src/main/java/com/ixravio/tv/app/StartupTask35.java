/*
 * Timer task whose run posts a CanaryWarningRunnable for one package name onto the activity's UI
 * thread, where views can change.
 */
package com.ixravio.tv.app;

/**
 * ChApp_3Activity's 35 ms slot, at start and at resume: the HttpCanary Premium blocker.
 */
class StartupTask35 extends DelayedWarningTask {

    StartupTask35(ChApp_3Activity activity) {
        super(activity);
    }

    public void run() {
        this.activity.runOnUiThread(new CanaryWarningRunnable(this, "com.guoshi.httpcanary.premium"));
    }
}
