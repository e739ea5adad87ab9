/*
 * Click listener for the detection dialog's button. It dismisses the dialog and then calls
 * closeAll on the activity reached through the runnable's host.
 */
package com.ixravio.tv.app;

import android.app.AlertDialog;
import android.view.View;

class HttpCanaryDismissListener implements View.OnClickListener {
    final HttpCanaryDialogRunnable owner;
    private final AlertDialog dialog;

    HttpCanaryDismissListener(HttpCanaryDialogRunnable runnable, AlertDialog dialog) {
        this.owner = runnable;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismissing first takes the dialog off screen before closeAll runs on the activity.
        dialog.dismiss();
        // Call the activity's closeAll() method
        owner.host.activity.closeAll();
    }
}
