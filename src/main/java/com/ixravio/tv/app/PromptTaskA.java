/*
 * Timer task for HomeActivity. Each run posts a new HomeDelayedRunnable for one fixed package,
 * which shows the exit-only warning only if that package is installed.
 */
package com.ixravio.tv.app;

import java.util.TimerTask;

/**
 * Start-up check at 20 ms: warns about com.minhui.networkcapture, as HinActivity does at 20 ms.
 */
class PromptTaskA extends TimerTask {
  final HomeActivity activity;

  PromptTaskA(HomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    // Timer threads cannot touch views, so the dialog work is posted to the UI thread.
    activity.runOnUiThread(new HomeDelayedRunnable(activity, "com.minhui.networkcapture"));
  }
}
