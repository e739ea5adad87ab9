/*
 * Positive button of the dialog shown by PlayerLaunchClickListener when the player package is
 * missing; it opens that package's store page.
 */
package com.ixravio.tv.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class DownloadPlayerDialogListener implements DialogInterface.OnClickListener {
	final PlayerLaunchClickListener owner;

	DownloadPlayerDialogListener(PlayerLaunchClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// This edits the same shared launchIntent that PlayerLaunchClickListener.onClick fills.
		owner.activity.launchIntent.setAction(Intent.ACTION_VIEW);
		owner.activity.launchIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.boxtvs.player"));
		owner.activity.startActivity(owner.activity.launchIntent);
	}
}
