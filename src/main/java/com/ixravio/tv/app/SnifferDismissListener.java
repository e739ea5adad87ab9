/*
 * Button handler that dismisses the dialog before calling exitApp on the activity, which it
 * reaches through the runnable's task.
 */
package com.ixravio.tv.app;

import android.app.AlertDialog;
import android.view.View;

class SnifferDismissListener implements View.OnClickListener {
  final SnifferDialogRunnable task;
  private final AlertDialog dialog;

  SnifferDismissListener(SnifferDialogRunnable task, AlertDialog dialog) {
    this.task = task;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
    task.task.activity.exitApp();
  }
}
