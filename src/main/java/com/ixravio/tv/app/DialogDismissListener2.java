/*
 * Click handler that first dismisses its dialog and then calls closeAll on the activity, reached
 * through the host task's own host reference.
 */
package com.ixravio.tv.app;

import android.app.AlertDialog;
import android.view.View;

class DialogDismissListener2 implements View.OnClickListener {
  final HttpCanaryDialogTask host;
  private final AlertDialog dialog;

  DialogDismissListener2(HttpCanaryDialogTask host, AlertDialog dialog) {
    this.host = host;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
    host.host.activity.closeAll();
  }
}
