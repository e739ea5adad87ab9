/*
 * Button handler that dismisses the dialog first and then calls exitApp on the activity, which it
 * reaches through the runnable's task.
 */
package com.ixravio.tv.app;

import android.app.AlertDialog;
import android.view.View;

class NetworkCaptureDismissListener2 implements View.OnClickListener {
  final NetworkCaptureDialogRunnable2 task;
  private final AlertDialog dialog;

  NetworkCaptureDismissListener2(NetworkCaptureDialogRunnable2 task, AlertDialog dialog) {
    this.task = task;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
    task.task.activity.exitApp();
  }
}
