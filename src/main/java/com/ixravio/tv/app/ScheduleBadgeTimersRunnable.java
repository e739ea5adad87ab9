/*
 * On the UI thread, schedules two badge tasks on the activity's timer, 200 ms and 400 ms from now.
 */
package com.ixravio.tv.app;

class ScheduleBadgeTimersRunnable implements Runnable {
    final ActivityDelayTask owner;

    ScheduleBadgeTimersRunnable(ActivityDelayTask task) {
        this.owner = task;
    }
    @Override
    public void run() {
        owner.activity.currentTask = new LiveBadgeDelayTask(this);
        owner.activity.timer.schedule(owner.activity.currentTask, 200);

        // currentTask is overwritten, so after this run it refers only to the 400 ms task.
        owner.activity.currentTask = new LiveBadgeSecondDelayTask(this);
        owner.activity.timer.schedule(owner.activity.currentTask, 400);
    }
}
