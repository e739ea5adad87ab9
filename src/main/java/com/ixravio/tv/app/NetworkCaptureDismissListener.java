/*
 * Click listener for the network capture dialog's button. It dismisses the dialog, then calls
 * closeAll on the activity reached through the runnable's delay task.
 */
package com.ixravio.tv.app;

import android.app.AlertDialog;
import android.view.View;

class NetworkCaptureDismissListener implements View.OnClickListener {
    final NetworkCaptureDialogRunnable owner;
    private final AlertDialog dialog;

    NetworkCaptureDismissListener(NetworkCaptureDialogRunnable runnable, AlertDialog dialog) {
        this.owner = runnable;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismissing first removes the dialog before the activity's closeAll runs.
        dialog.dismiss();
        // Call the activity's closeAll() method
        owner.owner.activity.closeAll();
    }
}
