/*
 * On a tap, animates layoutServerN and opens Video_22Activity, passing the text of textServerN as
 * "name" and a fixed page address as "video".
 */
package com.ixravio.tv.app;

import android.view.View;

class EgyptVideoClickListener implements View.OnClickListener {
   final MatchVideoActivity activity;

   EgyptVideoClickListener(MatchVideoActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
                  activity._clickAnimation(activity.layoutServerN);
                  // pendingIntent belongs to the activity and is reused by every such listener;
                  // the same "name" and "video" keys are overwritten on each tap.
                  activity.pendingIntent.setClass(activity.getApplicationContext(), Video_22Activity.class);
                  activity.pendingIntent.putExtra("name", activity.textServerN.getText().toString());
                  activity.pendingIntent.putExtra("video", "https://mobile.btolat.com/team/videos/8878/egypt");
                  activity.startActivity(activity.pendingIntent);
         }
}
