/*
 * Positive-button handler whose owner is a ChannelServersPlayClickListener; it opens a store
 * listing for a player package with an ACTION_VIEW intent.
 */
package com.ixravio.tv.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class DownloadBtvDialogListener implements DialogInterface.OnClickListener {
	final ChannelServersPlayClickListener owner;

	DownloadBtvDialogListener(ChannelServersPlayClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// It reaches the activity through two owner links and reuses that activity's launchIntent,
		// setting action and data before starting it.
		owner.owner.activity.launchIntent.setAction(Intent.ACTION_VIEW);
		owner.owner.activity.launchIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.btv.player"));
		owner.owner.activity.startActivity(owner.owner.activity.launchIntent);
	}
}
