/*
 * Negative-button handler of the missing-player dialog. It does nothing itself, so the press only
 * closes the dialog, as AlertDialog buttons do.
 */
package com.ixravio.tv.app;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
    final ChannelItemClickListener owner;

    DialogCancelListener(ChannelItemClickListener owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int which) {
    }
}
