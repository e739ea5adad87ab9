/*
 * Button handler for the NetworkCaptureWarning dialog. It dismisses the dialog and then calls
 * closeAll on the HinActivity reached through the warning's owner.
 */
package com.ixravio.tv.app;

import android.app.AlertDialog;
import android.view.View;

class NetworkCaptureDismissListener3 implements View.OnClickListener {
    final NetworkCaptureWarning warning;
    private final AlertDialog dialog;

    NetworkCaptureDismissListener3(NetworkCaptureWarning warning, AlertDialog dialog) {
        this.warning = warning;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismissing first keeps the dialog's window from still being attached when the activity
        // closes.
        dialog.dismiss();
        warning.owner.activity.closeAll();
    }
}
