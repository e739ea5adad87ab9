/*
 * Button handler that dismisses the AlertDialog it was given, then calls closeAll on the activity
 * reached through the owner's task.
 */
package com.ixravio.tv.app;

import android.app.AlertDialog;
import android.view.View;

class DialogDismissListener4 implements View.OnClickListener {
    final DialogHolder owner;

    private final AlertDialog dialog;

    DialogDismissListener4(DialogHolder owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Dismisses first, so closeAll runs with the dialog already closed.
        this.dialog.dismiss();
        this.owner.task.activity.closeAll();
    }
}
