/*
 * A TimerTask that, on each timer run from its background thread, posts a new SslCaptureWarning to
 * the activity's UI thread.
 */
package com.ixravio.tv.app;

import java.util.TimerTask;

class SslCapturePollTask extends TimerTask {
    final HinActivity activity;

    SslCapturePollTask(HinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new SslCaptureWarning(this));
    }
}
