/*
 * Dialog button handler whose onClick does nothing, for a button that needs no action of its own.
 */
package com.ixravio.tv.app;

import android.content.DialogInterface;

class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    final VideoWatchActivity activity;

    NoOpDialogClickListener(VideoWatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
