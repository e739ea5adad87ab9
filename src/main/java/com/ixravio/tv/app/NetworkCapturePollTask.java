/*
 * A TimerTask that, on each run from the timer's background thread, posts a new
 * NetworkCaptureRunnable to the activity's UI thread so its work happens there.
 */
package com.ixravio.tv.app;

import java.util.TimerTask;

class NetworkCapturePollTask extends TimerTask {
    final HinActivity activity;

    NetworkCapturePollTask(HinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new NetworkCaptureRunnable(this));
    }
}
