/*
 * Timer task that posts a CanaryWarningRunnable for one package name to the activity's UI thread,
 * since views need that thread.
 */
package com.ixravio.tv.app;

/**
 * ChApp_3Activity's 15 ms slot, at start and at resume: the SSL Capture blocker.
 */
class StartupTask15 extends DelayedWarningTask {

    StartupTask15(ChApp_3Activity activity) {
        super(activity);
    }

    public void run() {
        this.activity.runOnUiThread(new CanaryWarningRunnable(this, "app.greyshirts.sslcapture"));
    }
}
