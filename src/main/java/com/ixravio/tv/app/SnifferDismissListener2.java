/*
 * Button handler for the SnifferWarning dialog. It dismisses the dialog and then calls closeAll on
 * the HinActivity reached through the warning's poll task.
 */
package com.ixravio.tv.app;

import android.app.AlertDialog;
import android.view.View;

class SnifferDismissListener2 implements View.OnClickListener {
    final SnifferWarning warning;
    private final AlertDialog dialog;

    SnifferDismissListener2(SnifferWarning warning, AlertDialog dialog) {
        this.warning = warning;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the activity closes so its window is already gone.
        dialog.dismiss();
        warning.task.activity.closeAll();
    }
}
