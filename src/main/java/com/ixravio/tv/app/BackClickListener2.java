/*
 * Passes any tap straight to MainActivity's onBackPressed, so the view acts like pressing back
 * there.
 */
package com.ixravio.tv.app;

import android.view.View;

class BackClickListener2 implements View.OnClickListener {
   final MainActivity activity;

   BackClickListener2(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      activity.onBackPressed();
   }
}
