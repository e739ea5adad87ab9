/*
 * Second badge restyle, run on the UI thread. The label and white text match LiveBadgeRunnable,
 * and only the fill differs.
 */
package com.ixravio.tv.app;

class LiveBadgeSecondRunnable implements Runnable {
    final LiveBadgeSecondDelayTask owner;

    LiveBadgeSecondRunnable(LiveBadgeSecondDelayTask liveBadgeSecondDelayTask) {
        this.owner = liveBadgeSecondDelayTask;
    }
    @Override
    public void run() {
        // Change the background of statusLayout
        owner.owner.owner.activity.statusLayout.setBackground(new LiveBadgeSecondBackground(this).withRadiusAndColor(90, 0xfff44336));
        // This task is scheduled 200 ms after the first on the same timer and posts later, so its
        // background replaces the first one.
        owner.owner.owner.activity.wayText.setText("جارية الان");
        owner.owner.owner.activity.wayText.setTextColor(0xffffffff);
    }
}
