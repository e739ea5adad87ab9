/*
 * Negative button of the missing-player dialog. It does nothing, so the only effect is the
 * dialog's default dismissal.
 */
package com.ixravio.tv.app;

import android.content.DialogInterface;

class PlayerAppCancelClick implements android.content.DialogInterface.OnClickListener {
    final PlayerAppClick host;

    PlayerAppCancelClick(PlayerAppClick playerAppClick) {
        this.host = playerAppClick;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

    }
}
