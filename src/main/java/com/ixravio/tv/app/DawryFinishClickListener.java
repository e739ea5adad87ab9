/*
 * Finishes DawryListActivity when the view this listener is attached to is clicked.
 */
package com.ixravio.tv.app;

import android.view.View;

class DawryFinishClickListener implements View.OnClickListener {
	final DawryListActivity activity;

	DawryFinishClickListener(DawryListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		activity.finish();
	}
}
