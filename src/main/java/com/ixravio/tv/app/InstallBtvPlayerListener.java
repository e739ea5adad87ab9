package com.ixravio.tv.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class InstallBtvPlayerListener implements DialogInterface.OnClickListener {
    final ChannelClickListener2 owner;

    InstallBtvPlayerListener(ChannelClickListener2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The activity's shared intent is reused; action and data are replaced so it opens the
        // download link read from link_player (links), or the app's store page without one.
        owner.activity.intent.setAction(Intent.ACTION_VIEW);
        owner.activity.intent.setData(Uri.parse(owner.activity.links.equals("") ? "https://play.google.com/store/apps/details?id=com.btv.player" : owner.activity.links));
        owner.activity.startActivity(owner.activity.intent);
    }
}
