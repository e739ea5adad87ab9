/*
 * Install button handler for the missing-player dialog. It turns the channel activity's shared
 * intent field into a view action on the player's store page and starts it. That field must
 * already hold an intent, since none is created here.
 */
package com.ixravio.tv.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class PlayerInstallPositiveListener implements DialogInterface.OnClickListener {
    final ChannelItemClickListener3 itemClickListener;

    PlayerInstallPositiveListener(ChannelItemClickListener3 itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        itemClickListener.vChannelActivity.intent.setAction(Intent.ACTION_VIEW);
        itemClickListener.vChannelActivity.intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.btv.player"));
        itemClickListener.vChannelActivity.startActivity(itemClickListener.vChannelActivity.intent);
    }
}
