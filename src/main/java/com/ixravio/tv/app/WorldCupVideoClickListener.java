/*
 * On a tap, animates layoutServerL and opens Video_22Activity, passing the text of textServerK as
 * "name" and a fixed page address as "video".
 */
package com.ixravio.tv.app;

import android.view.View;

class WorldCupVideoClickListener implements View.OnClickListener {
   final MatchVideoActivity activity;

   WorldCupVideoClickListener(MatchVideoActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
                  activity._clickAnimation(activity.layoutServerL);
                  // The same shared pendingIntent serves every such listener; setting the class
                  // and both keys again replaces the last tap's values.
                  activity.pendingIntent.setClass(activity.getApplicationContext(), Video_22Activity.class);
                  activity.pendingIntent.putExtra("name", activity.textServerK.getText().toString());
                  activity.pendingIntent.putExtra("video", "https://mobile.btolat.com/league/videos/1056/world-cup");
                  activity.startActivity(activity.pendingIntent);
         }
}
