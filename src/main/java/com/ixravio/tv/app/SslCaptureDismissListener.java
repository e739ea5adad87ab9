/*
 * Button handler for the SslCaptureWarning dialog. It dismisses the dialog and then calls closeAll
 * on the HinActivity reached through the warning's poll task.
 */
package com.ixravio.tv.app;

import android.app.AlertDialog;
import android.view.View;

class SslCaptureDismissListener implements View.OnClickListener {
    final SslCaptureWarning warning;
    private final AlertDialog dialog;

    SslCaptureDismissListener(SslCaptureWarning warning, AlertDialog dialog) {
        this.warning = warning;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismissing before closeAll keeps the dialog window from outliving the activity.
        dialog.dismiss();
        warning.task.activity.closeAll();
    }
}
