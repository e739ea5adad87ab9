/*
 * Runs on the UI thread and restyles the activity's status badge. It gives statusLayout a
 * background with radius 90 and the fill 0xffb71c1c, sets a fixed label on wayText and colors that
 * text white.
 */
package com.ixravio.tv.app;

class LiveBadgeRunnable implements Runnable {
    final LiveBadgeDelayTask owner;

    LiveBadgeRunnable(LiveBadgeDelayTask task) {
        this.owner = task;
    }
    @Override
    public void run() {
        owner.owner.owner.activity.statusLayout.setBackground(new LiveBadgeBackground(this).withRadiusAndColor(90, 0xffb71c1c));
        owner.owner.owner.activity.wayText.setText("جارية الان");
        owner.owner.owner.activity.wayText.setTextColor(0xffffffff);
    }
}
