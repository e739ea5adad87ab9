/*
 * Timer task that posts a LiveBadgeRunnable to the activity's UI thread, reaching the activity
 * through its scheduling runnable.
 */
package com.ixravio.tv.app;

import java.util.TimerTask;

class LiveBadgeDelayTask extends TimerTask {
    final ScheduleBadgeTimersRunnable owner;

    LiveBadgeDelayTask(ScheduleBadgeTimersRunnable task) {
        this.owner = task;
    }
    @Override
    public void run() {
        owner.owner.activity.runOnUiThread(new LiveBadgeRunnable(this));
    }
}
