/*
 * Timer task that posts a CanaryWarningRunnable for one package name to the activity's UI thread,
 * since views need that thread.
 */
package com.ixravio.tv.app;

/**
 * ChApp_3Activity's 25 ms slot, at start and at resume: the SSL Capture blocker.
 */
class StartupTask25 extends DelayedWarningTask {

    StartupTask25(ChApp_3Activity activity) {
        super(activity);
    }

    public void run() {
        this.activity.runOnUiThread(new CanaryWarningRunnable(this, "app.greyshirts.sslcapture"));
    }
}
