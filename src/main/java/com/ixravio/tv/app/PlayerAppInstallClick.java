/*
 * Positive button of the missing-player dialog. Through the PlayerAppClick that created it, it
 * reaches the host activity and opens the player app's store page with an ACTION_VIEW intent on
 * the shared launchIntent.
 */
package com.ixravio.tv.app;

import android.content.DialogInterface;
import android.net.Uri;

class PlayerAppInstallClick implements android.content.DialogInterface.OnClickListener {
    final PlayerAppClick host;

    PlayerAppInstallClick(PlayerAppClick playerAppClick) {
        this.host = playerAppClick;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        host.host.launchIntent.setAction("android.intent.action.VIEW");
        host.host.launchIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.boxtvs.player.app"));
        host.host.startActivity(host.host.launchIntent);
    }
}
