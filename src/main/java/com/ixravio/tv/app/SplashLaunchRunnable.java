/*
 * Runs on the UI thread to start the home screen from the splash activity and apply a slide-right
 * transition; the splash activity itself is not finished here.
 */
package com.ixravio.tv.app;

import android.content.Intent;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;

class SplashLaunchRunnable implements Runnable {
    final SplashDelayTask timerTask;

    SplashLaunchRunnable(SplashDelayTask timerTask) {
        this.timerTask = timerTask;
    }

    @Override
    public void run() {
        Intent homeIntent = new Intent(timerTask.splashActivity, HomeActivity.class);
        timerTask.splashActivity.startActivity(homeIntent);
        Animatoo.animateSlideRight(timerTask.splashActivity);
    }
}
