/*
 * Timer task that keeps the HinActivity it was created for and, on each run, posts one
 * HttpCanaryDialogRunnable to it; the task itself does no UI work.
 */
package com.ixravio.tv.app;

import java.util.TimerTask;

/**
 * The 35 ms task of the lifecycle methods: posts the HttpCanary Premium warning.
 */
class HinScreenHost extends TimerTask {
    final HinActivity activity;

    HinScreenHost(HinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Timer threads cannot build dialogs, so the warning runs on the UI thread.
        activity.runOnUiThread(new HttpCanaryDialogRunnable(this));
    }
}
