/*
 * A TimerTask whose run executes on the timer's thread, so it posts HttpCanaryWarningRunnable to
 * the activity's UI thread, where dialogs are built.
 */
package com.ixravio.tv.app;

import java.util.TimerTask;

class DelayedUiTask extends TimerTask {
    final ChApp_3Activity activity;

    DelayedUiTask(ChApp_3Activity activity) {
        this.activity = activity;
    }

    public void run() {
        this.activity.runOnUiThread(new HttpCanaryWarningRunnable( this));
    }
}
