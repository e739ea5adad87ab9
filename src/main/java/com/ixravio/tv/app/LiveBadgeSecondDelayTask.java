/*
 * Timer task that posts a LiveBadgeSecondRunnable to the UI thread of the activity reached through
 * ScheduleBadgeTimersRunnable and its delay task.
 */
package com.ixravio.tv.app;

import java.util.TimerTask;

class LiveBadgeSecondDelayTask extends TimerTask {
    final ScheduleBadgeTimersRunnable owner;

    LiveBadgeSecondDelayTask(ScheduleBadgeTimersRunnable scheduleBadgeTimersRunnable) {
        this.owner = scheduleBadgeTimersRunnable;
    }
    @Override
    public void run() {
        owner.owner.activity.runOnUiThread(new LiveBadgeSecondRunnable(this));
    }
}
