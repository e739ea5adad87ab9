package com.ixravio.tv.app;

import android.app.AlertDialog;
import android.view.View;

class DialogDismissListener3 implements View.OnClickListener {
    final HinDelayedRunnable owner;
    private final AlertDialog dialog;

    DialogDismissListener3(HinDelayedRunnable owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog closes before the activity is closed with everything below it.
        dialog.dismiss();
        owner.task.activity.closeAll();
    }
}
