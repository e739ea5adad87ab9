/*
 * Handles the Exit button of Home's exit dialog. The dialog is dismissed first, so its window is
 * already gone when HomeActivity.exitApp runs and the activity may begin finishing.
 */
package com.ixravio.tv.app;

import android.app.AlertDialog;
import android.view.View;

/**
 * Exit dialog's Exit: closes the dialog, then leaves the app.
 */
class DialogButtonListenerB implements View.OnClickListener {
    final HomeActivity activity;
    private final AlertDialog dialog;

    DialogButtonListenerB(HomeActivity homeActivity, AlertDialog dialog) {
        this.activity = homeActivity;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.exitApp();
    }
}
