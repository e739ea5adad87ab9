/*
 * Click handler for the exit-only warning: it holds the runnable that built the dialog and reaches
 * the HomeActivity through owner.activity.
 */
package com.ixravio.tv.app;

import android.app.AlertDialog;
import android.view.View;

/**
 * The capture-tool warning's only button: dismisses it, then exits the app.
 */
class HomeWarningDismissListener implements View.OnClickListener {
  final HomeDelayedRunnable owner;
  private final AlertDialog dialog;

  HomeWarningDismissListener(HomeDelayedRunnable owner, AlertDialog dialog) {
    this.owner = owner;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    // The dialog is closed first, and exitApp runs only after it.
    dialog.dismiss();
    owner.activity.exitApp();
  }
}
