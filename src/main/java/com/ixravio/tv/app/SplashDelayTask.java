/*
 * Timer task that, when it fires on the timer's thread, posts a SplashLaunchRunnable to the splash
 * activity's UI thread.
 */
package com.ixravio.tv.app;

import java.util.TimerTask;

class SplashDelayTask extends TimerTask {
    final SplashActivity splashActivity;

    SplashDelayTask(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void run() {
        splashActivity.runOnUiThread(new SplashLaunchRunnable(this));
    }
}
