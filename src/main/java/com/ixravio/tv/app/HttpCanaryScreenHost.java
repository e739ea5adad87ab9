/*
 * Timer task holding the HinActivity. Each run posts a new HttpCanaryDialogTask, built with this
 * task, to the activity's UI thread.
 */
package com.ixravio.tv.app;

import java.util.TimerTask;

/**
 * setupDetails' 35 ms task: posts the HttpCanary Premium warning.
 */
class HttpCanaryScreenHost extends TimerTask {
    final HinActivity activity;

    HttpCanaryScreenHost(HinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Timer threads cannot build dialogs, so the warning runs on the UI thread.
        activity.runOnUiThread(new HttpCanaryDialogTask(this));
    }
}
