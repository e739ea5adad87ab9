package com.ixravio.tv.app;

import android.content.DialogInterface;

// Does nothing; the dialog closes itself when the button is pressed.
class DismissPromptListener implements DialogInterface.OnClickListener {
    final ChannelClickListener2 owner;

    DismissPromptListener(ChannelClickListener2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
