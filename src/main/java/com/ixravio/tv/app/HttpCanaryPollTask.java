/*
 * A TimerTask that, each time the timer runs it on its background thread, posts a new
 * HttpCanaryWarning to the activity's UI thread, where dialogs must be built.
 */
package com.ixravio.tv.app;

import java.util.TimerTask;

class HttpCanaryPollTask extends TimerTask {
    final HinActivity activity;

    HttpCanaryPollTask(HinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new HttpCanaryWarning(this));
    }
}
