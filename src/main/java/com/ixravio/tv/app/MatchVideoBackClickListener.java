/*
 * Closes MatchVideoActivity by calling finish on it whenever the attached view is tapped.
 */
package com.ixravio.tv.app;

import android.view.View;

class MatchVideoBackClickListener implements View.OnClickListener {
   final MatchVideoActivity activity;

   MatchVideoBackClickListener(MatchVideoActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      activity.finish();
   }
}
