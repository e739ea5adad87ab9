/*
 * Timer task that, when it fires, posts a HomeDelayedRunnable for one package name onto the
 * activity's UI thread.
 */
package com.ixravio.tv.app;

import java.util.TimerTask;

/**
 * Start-up check at 45 ms: warns about com.minhui.networkcapture.pro, as HinActivity does at 45 ms.
 */
class PromptTaskD extends TimerTask {
  /**
   * The activity that owns the UI thread the runnable goes to.
   */
  final HomeActivity activity;

  PromptTaskD(HomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    // Timer threads cannot touch views, so the dialog work is posted to the UI thread.
    activity.runOnUiThread(new HomeDelayedRunnable(activity, "com.minhui.networkcapture.pro"));
  }
}
