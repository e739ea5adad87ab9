/*
 * A TimerTask that, when fired on the timer's thread, posts CanaryWarningRunnable to the
 * activity's UI thread so its dialog work runs there.
 */
package com.ixravio.tv.app;

import java.util.TimerTask;

class DelayedWarningTask extends TimerTask {
    final ChApp_3Activity activity;

    DelayedWarningTask(ChApp_3Activity activity) {
        this.activity = activity;
    }

    public void run() {
        this.activity.runOnUiThread(new CanaryWarningRunnable( this));
    }
}
