/*
 * Positive-button handler of the missing-player dialog. It turns the activity's shared vpnIntent
 * into an ACTION_VIEW intent, aimed either at the player's store page or at the activity's
 * linkTitle, and starts it.
 */
package com.ixravio.tv.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class DialogInstallListener implements DialogInterface.OnClickListener {
    final ChannelItemClickListener owner;

    DialogInstallListener(ChannelItemClickListener owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int which) {
        // without a custom download link, open the player's store page
        if (this.owner.activity.linkTitle.equals("")) {
            this.owner.activity.vpnIntent.setAction(Intent.ACTION_VIEW);
            this.owner.activity.vpnIntent.setData( Uri.parse("https://play.google.com/store/apps/details?id=com.btv.player"));
        } else {
            this.owner.activity.vpnIntent.setAction(Intent.ACTION_VIEW);
            this.owner.activity.vpnIntent.setData( Uri.parse(this.owner.activity.linkTitle));
        }
        // vpnIntent is reused rather than created here, so it keeps any extras it already held.
        this.owner.activity.startActivity(this.owner.activity.vpnIntent);
    }
}
