/*
 * Button listener for the dialog built by HinUiRunnable. It reaches the activity through the
 * warning's timer task and calls closeAll after the dialog is dismissed.
 */
package com.ixravio.tv.app;

import android.app.AlertDialog;
import android.view.View;

class HinUiDismissListener implements View.OnClickListener {
    final HinUiRunnable warning;
    private final AlertDialog dialog;

    HinUiDismissListener(HinUiRunnable warning, AlertDialog dialog) {
        this.warning = warning;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismissing before closeAll keeps the dialog from staying attached to a finishing
        // activity.
        dialog.dismiss();
        warning.task.activity.closeAll();
    }
}
