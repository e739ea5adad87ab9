/*
 * Timer callback that posts a HinDelayedRunnable to the activity's UI thread, so its work runs
 * there.
 */
package com.ixravio.tv.app;

import java.util.TimerTask;

class HinDelayedTask extends TimerTask {
  final HinActivity activity;

  HinDelayedTask(HinActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.runOnUiThread(new HinDelayedRunnable(this));
  }
}
