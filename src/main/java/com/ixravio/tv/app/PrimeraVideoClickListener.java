/*
 * On a tap, animates layoutServerJ and opens Video_22Activity, passing the text of textCategoryA
 * as "name" and a fixed page address as "video".
 */
package com.ixravio.tv.app;

import android.view.View;

class PrimeraVideoClickListener implements View.OnClickListener {
   final MatchVideoActivity activity;

   PrimeraVideoClickListener(MatchVideoActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
                  activity._clickAnimation(activity.layoutServerJ);
                  // The activity's listeners all reuse this pendingIntent, so its class and both
                  // extras are reset here on every tap.
                  activity.pendingIntent.setClass(activity.getApplicationContext(), Video_22Activity.class);
                  activity.pendingIntent.putExtra("name", activity.textCategoryA.getText().toString());
                  activity.pendingIntent.putExtra("video", "https://mobile.btolat.com/league/videos/1399/primera");
                  activity.startActivity(activity.pendingIntent);
         }
}
