/*
 * Timer task whose run hands a HomeDelayedRunnable, made from the activity and one package name,
 * to the activity's UI thread.
 */
package com.ixravio.tv.app;

import java.util.TimerTask;

/**
 * Start-up check at 50 ms: warns about com.guoshi.httpcanary again (HinActivity has no 50 ms
 * task; the 0 ms check repeated, as Hin repeats its 5 and 15 ms ones at 20 and 25 ms).
 */
class PromptTaskE extends TimerTask {
  /**
   * Kept so run can reach runOnUiThread on this activity.
   */
  final HomeActivity activity;

  PromptTaskE(HomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    // Timer threads cannot touch views, so the dialog work is posted to the UI thread.
    activity.runOnUiThread(new HomeDelayedRunnable(activity, "com.guoshi.httpcanary"));
  }
}
