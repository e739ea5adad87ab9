/*
 * Timer task that moves to the UI thread on each tick and hands work to ConnectivityProbeRunnable
 * to start its request.
 */
package com.ixravio.tv.app;

import java.util.TimerTask;

class PeriodicRequestTask extends TimerTask {
    final ListChannelViewActivity outerActivity;

    PeriodicRequestTask(ListChannelViewActivity activity) {
        this.outerActivity = activity;
    }

    @Override
    public void run() {
        outerActivity.runOnUiThread(new ConnectivityProbeRunnable(this));
    }
}
