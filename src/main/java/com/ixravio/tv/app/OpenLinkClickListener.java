/*
 * Opens the address in urlInput, which PasswordChildListener fills from the database, with an
 * ACTION_VIEW intent; nothing happens while the field is empty.
 */
package com.ixravio.tv.app;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class OpenLinkClickListener implements View.OnClickListener {
	final PasswordActivity activity;

	OpenLinkClickListener(PasswordActivity activity) {

		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if (!activity.urlInput.getText().toString().equals("")) {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.urlInput.getText().toString())));

		}
	}

}
