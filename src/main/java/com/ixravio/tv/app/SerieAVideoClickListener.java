/*
 * On a tap, animates layoutServerK and opens Video_22Activity, passing the text of textServerJ as
 * "name" and a fixed page address as "video".
 */
package com.ixravio.tv.app;

import android.view.View;

class SerieAVideoClickListener implements View.OnClickListener {
   final MatchVideoActivity activity;

   SerieAVideoClickListener(MatchVideoActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
                  activity._clickAnimation(activity.layoutServerK);
                  // pendingIntent is shared across the activity's listeners; the class and the
                  // same-key extras set here overwrite the previous tap's values.
                  activity.pendingIntent.setClass(activity.getApplicationContext(), Video_22Activity.class);
                  activity.pendingIntent.putExtra("name", activity.textServerJ.getText().toString());
                  activity.pendingIntent.putExtra("video", "https://mobile.btolat.com/league/videos/1269/serie-a");
                  activity.startActivity(activity.pendingIntent);
         }
}
