/*
 * On a tap, animates layoutServerO and opens Video_22Activity, passing the text of textServerO as
 * "name" and a fixed page address as "video".
 */
package com.ixravio.tv.app;

import android.view.View;

class AlAhlyVideoClickListener implements View.OnClickListener {
   final MatchVideoActivity activity;

   AlAhlyVideoClickListener(MatchVideoActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
                  activity._clickAnimation(activity.layoutServerO);
                  // pendingIntent is shared by the activity's listeners, so setClass and the two
                  // same-key extras replace whatever the last tap stored.
                  activity.pendingIntent.setClass(activity.getApplicationContext(), Video_22Activity.class);
                  activity.pendingIntent.putExtra("name", activity.textServerO.getText().toString());
                  activity.pendingIntent.putExtra("video", "https://mobile.btolat.com/team/videos/8883/al-ahly");
                  activity.startActivity(activity.pendingIntent);
         }
}
