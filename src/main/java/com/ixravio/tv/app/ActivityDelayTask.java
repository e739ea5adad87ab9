/*
 * Timer task that, once it fires on the timer thread, hands a ScheduleBadgeTimersRunnable to the
 * activity's UI thread.
 */
package com.ixravio.tv.app;

import java.util.TimerTask;

class ActivityDelayTask extends TimerTask {
    final HinActivity activity;

    ActivityDelayTask(HinActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        activity.runOnUiThread(new ScheduleBadgeTimersRunnable(this));
    }
}
