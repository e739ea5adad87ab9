/*
 * Dialog button handler that ignores both the dialog and the button pressed, so the press itself
 * triggers nothing here.
 */
package com.ixravio.tv.app;

import android.content.DialogInterface;

class DismissDialogClickListener implements DialogInterface.OnClickListener {
   final M3u77Activity activity;

   DismissDialogClickListener(M3u77Activity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
   }
}
