/*
 * Opens the link_video extra that DWMolaksatActivity was started with in whatever app handles
 * ACTION_VIEW for that URI, using a new Intent instead of the shared launchIntent.
 */
package com.ixravio.tv.app;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class ExternalLinkClickListener implements View.OnClickListener {
	final DWMolaksatActivity activity;

	ExternalLinkClickListener(DWMolaksatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getIntent().getStringExtra("link_video"))));
	}
}
