/*
 * Timer task that, on each run, posts a NetworkDialogRunnable to the UI thread, since its dialog
 * and views must be touched there.
 */
package com.ixravio.tv.app;

import java.util.TimerTask;

class NetworkCheckTask extends TimerTask {
    final ListChannelViewActivity outerActivity;

    NetworkCheckTask(ListChannelViewActivity activity) {
        this.outerActivity = activity;
    }

    @Override
    public void run() {
        outerActivity.runOnUiThread(new NetworkDialogRunnable(this));
    }
}
