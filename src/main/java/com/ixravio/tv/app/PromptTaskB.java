/*
 * Works like the other start-up prompt tasks but with its own fixed package. Each run posts a
 * fresh HomeDelayedRunnable to the UI thread, and that runnable decides whether the dialog
 * appears.
 */
package com.ixravio.tv.app;

import java.util.TimerTask;

/**
 * Start-up check at 25 ms: warns about app.greyshirts.sslcapture, as HinActivity does at 25 ms.
 */
class PromptTaskB extends TimerTask {
  final HomeActivity activity;

  PromptTaskB(HomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    // Timer threads cannot touch views, so the dialog work is posted to the UI thread.
    activity.runOnUiThread(new HomeDelayedRunnable(activity, "app.greyshirts.sslcapture"));
  }
}
