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
			activity.intent.setAction(Intent.ACTION_VIEW);
			activity.intent.setData(Uri.parse(activity.urlInput.getText().toString()));
			activity.startActivity(activity.intent);

		}
	}

}
