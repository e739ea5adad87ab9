/*
 * Negative-button handler for the missing-player dialog built in PlayerLaunchClickListener; it
 * runs no code of its own.
 */
package com.ixravio.tv.app;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
	final PlayerLaunchClickListener owner;

	CancelDialogListener(PlayerLaunchClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
