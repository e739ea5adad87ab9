/*
 * Close-button handler for the dialog built by CanaryWarningRunnable: it dismisses the dialog,
 * then calls exitApp on the activity reached through owner.task.activity, so dismissing also ends
 * the app.
 */
package com.ixravio.tv.app;

import android.app.AlertDialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final CanaryWarningRunnable owner;
    private final AlertDialog dialog;

    DialogDismissListener(CanaryWarningRunnable owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
        this.owner.task.activity.exitApp();
    }
}
