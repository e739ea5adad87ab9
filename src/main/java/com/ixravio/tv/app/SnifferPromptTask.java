/*
 * Timer callback that posts the package-check dialog runnable to the activity's UI thread, where
 * it builds and shows views.
 */
package com.ixravio.tv.app;

import java.util.TimerTask;

class SnifferPromptTask extends TimerTask {
  final HomeActivity activity;

  SnifferPromptTask(HomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.runOnUiThread(new SnifferDialogRunnable(this));
  }
}
