/*
 * Handles the Cancel button of Home's exit dialog. It dismisses only the AlertDialog passed in at
 * construction and leaves HomeActivity and its back stack as they were.
 */
package com.ixravio.tv.app;

import android.app.AlertDialog;
import android.view.View;

/**
 * Exit dialog's Cancel: closes the dialog and stays on Home.
 */
class DialogButtonListenerA implements View.OnClickListener {
    final HomeActivity activity;
    private final AlertDialog dialog;

    DialogButtonListenerA(HomeActivity homeActivity, AlertDialog dialog) {
        this.activity = homeActivity;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
