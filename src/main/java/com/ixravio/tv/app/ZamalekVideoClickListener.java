/*
 * On a tap, animates layoutServerP and opens Video_22Activity, passing the text of textServerP as
 * "name" and a fixed page address as "video".
 */
package com.ixravio.tv.app;

import android.view.View;

class ZamalekVideoClickListener implements View.OnClickListener {
   final MatchVideoActivity activity;

   ZamalekVideoClickListener(MatchVideoActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
                  activity._clickAnimation(activity.layoutServerP);
                  // pendingIntent is the activity's one shared intent, so the class and the "name"
                  // and "video" extras are overwritten on each tap.
                  activity.pendingIntent.setClass(activity.getApplicationContext(), Video_22Activity.class);
                  activity.pendingIntent.putExtra("name", activity.textServerP.getText().toString());
                  activity.pendingIntent.putExtra("video", "https://mobile.btolat.com/team/videos/8959/zamalek");
                  activity.startActivity(activity.pendingIntent);
         }
}
