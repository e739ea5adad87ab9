/*
 * Timer callback that posts a HomeDelayedRunnable to the activity's UI thread, so its work runs
 * there.
 */
package com.ixravio.tv.app;

import java.util.TimerTask;

class DelayedPromptTask extends TimerTask {
  final HomeActivity activity;

  DelayedPromptTask(HomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.runOnUiThread(new HomeDelayedRunnable(this));
  }
}
