/*
 * Timer task whose run posts a HomeDelayedRunnable, built from this activity and one package name,
 * to the activity's UI thread.
 */
package com.ixravio.tv.app;

import java.util.TimerTask;

/**
 * Start-up check at 35 ms: warns about com.guoshi.httpcanary.premium, as HinActivity does at 35 ms.
 */
class PromptTaskC extends TimerTask {
  /**
   * The activity whose UI thread runs the posted work.
   */
  final HomeActivity activity;

  PromptTaskC(HomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    // Timer threads cannot touch views, so the dialog work is posted to the UI thread.
    activity.runOnUiThread(new HomeDelayedRunnable(activity, "com.guoshi.httpcanary.premium"));
  }
}
