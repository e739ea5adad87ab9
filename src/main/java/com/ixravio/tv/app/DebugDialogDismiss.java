/*
 * Dialog button handler that finishes the host debug activity, whichever button index i it is
 * given.
 */
package com.ixravio.tv.app;

import android.content.DialogInterface;

class DebugDialogDismiss implements android.content.DialogInterface.OnClickListener {
    final DebugActivity host;

    DebugDialogDismiss(DebugActivity activity) {
        this.host = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        host.finish();
    }
}
