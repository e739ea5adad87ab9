/*
 * Timer task that, once it fires, posts a NetworkCaptureDialogRunnable to the activity's UI thread
 * so the dialog is built there.
 */
package com.ixravio.tv.app;

import java.util.TimerTask;

class NetworkCaptureDialogDelayTask extends TimerTask {
    final HinActivity activity;

    NetworkCaptureDialogDelayTask(HinActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        activity.runOnUiThread(new NetworkCaptureDialogRunnable(this));
    }
}
