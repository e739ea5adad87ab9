/*
 * On each timer firing, posts a new PackageCheckRunnable to HinActivity's UI thread, so its work
 * runs there rather than on the timer's thread.
 */
package com.ixravio.tv.app;

import java.util.TimerTask;

class HinRefreshTask extends TimerTask {
   final HinActivity activity;

   HinRefreshTask(HinActivity activity) {
      this.activity = activity;
   }

   @Override
   public void run() {
      activity.runOnUiThread(new PackageCheckRunnable(this));
   }
}
