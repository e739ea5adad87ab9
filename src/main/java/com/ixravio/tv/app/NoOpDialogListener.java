/*
 * Dialog button handler that ignores its dialog and button index; pressing the button runs no code
 * of its own.
 */
package com.ixravio.tv.app;

import android.content.DialogInterface;

class NoOpDialogListener implements DialogInterface.OnClickListener {
	final ChannelServersPlayClickListener owner;

	NoOpDialogListener(ChannelServersPlayClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
