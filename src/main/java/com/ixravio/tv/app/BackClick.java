/*
 * Finishing removes this activity from the task, so the screen beneath it on the back stack comes
 * forward.
 */
package com.ixravio.tv.app;

import android.view.View;

/**
 * Back button: finishes the group's channel screen and returns to the groups.
 */
class BackClick implements View.OnClickListener {
	final ChApp_3Activity activity;

	BackClick(ChApp_3Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		activity.finish();
	}
}
