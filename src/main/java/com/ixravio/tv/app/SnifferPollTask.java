/*
 * A TimerTask that, each time it runs on the timer's thread, posts a new SnifferWarning to the
 * activity's UI thread.
 */
package com.ixravio.tv.app;

import java.util.TimerTask;

class SnifferPollTask extends TimerTask {
    final HinActivity activity;

    SnifferPollTask(HinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new SnifferWarning(this));
    }
}
