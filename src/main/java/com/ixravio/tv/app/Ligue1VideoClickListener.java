/*
 * On a tap, animates layoutServerG and opens Video_22Activity, passing the text of textServerI as
 * "name" and a fixed page address as "video".
 */
package com.ixravio.tv.app;

import android.view.View;

class Ligue1VideoClickListener implements View.OnClickListener {
   final MatchVideoActivity activity;

   Ligue1VideoClickListener(MatchVideoActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
                  activity._clickAnimation(activity.layoutServerG);
                  // pendingIntent is the activity's shared intent; setting the class and the same
                  // two extra keys replaces what an earlier tap left.
                  activity.pendingIntent.setClass(activity.getApplicationContext(), Video_22Activity.class);
                  activity.pendingIntent.putExtra("name", activity.textServerI.getText().toString());
                  activity.pendingIntent.putExtra("video", "https://mobile.btolat.com/league/videos/1221/ligue-1");
                  activity.startActivity(activity.pendingIntent);
         }
}
