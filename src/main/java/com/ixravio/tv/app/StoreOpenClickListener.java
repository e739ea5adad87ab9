/*
 * When the dialog button is pressed, turns M3u77Activity's shared intent into a view action on a
 * fixed app-store details address and starts it, so the system picks which app handles it.
 */
package com.ixravio.tv.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class StoreOpenClickListener implements DialogInterface.OnClickListener {
   final M3u77Activity activity;

   StoreOpenClickListener(M3u77Activity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      activity.intent.setAction(Intent.ACTION_VIEW);
      activity.intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.btv.player"));
      activity.startActivity(activity.intent);
   }
}
