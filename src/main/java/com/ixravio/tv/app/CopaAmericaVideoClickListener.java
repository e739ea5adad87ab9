/*
 * On a tap, animates layoutServerM and opens Video_22Activity, passing the text of textServerM as
 * "name" and a fixed page address as "video".
 */
package com.ixravio.tv.app;

import android.view.View;

class CopaAmericaVideoClickListener implements View.OnClickListener {
   final MatchVideoActivity activity;

   CopaAmericaVideoClickListener(MatchVideoActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
                  activity._clickAnimation(activity.layoutServerM);
                  // The activity's listeners share this one pendingIntent, so the class and both
                  // same-key extras overwrite those of the previous tap.
                  activity.pendingIntent.setClass(activity.getApplicationContext(), Video_22Activity.class);
                  activity.pendingIntent.putExtra("name", activity.textServerM.getText().toString());
                  activity.pendingIntent.putExtra("video", "https://mobile.btolat.com/league/videos/1039/copa-america");
                  activity.startActivity(activity.pendingIntent);
         }
}
