/*
 * Cancel button handler for the missing-player dialog; it does nothing, and the platform's default
 * button handling dismisses the dialog.
 */
package com.ixravio.tv.app;

import android.content.DialogInterface;

class PlayerInstallNegativeListener implements DialogInterface.OnClickListener {
    final ChannelItemClickListener3 itemClickListener;

    PlayerInstallNegativeListener(ChannelItemClickListener3 itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        
    }
}
