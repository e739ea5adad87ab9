/*
 * Button listener for a warning dialog created by PackageCheckRunnable. It reaches the activity
 * through owner.host and calls closeAll on it.
 */
package com.ixravio.tv.app;

import android.app.AlertDialog;
import android.view.View;

class DismissDialogClick implements View.OnClickListener {
    final PackageCheckRunnable owner;
    private final AlertDialog dialog;

    DismissDialogClick(PackageCheckRunnable owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismissing before closeAll keeps the dialog from staying attached to a finishing
        // activity.
        dialog.dismiss();
        owner.host.activity.closeAll();
    }
}
