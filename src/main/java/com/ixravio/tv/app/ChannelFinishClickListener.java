/*
 * Finishes ChannelAppActivity on click by calling finish(), so the screen below it in the back
 * stack is shown again.
 */
package com.ixravio.tv.app;

import android.view.View;

class ChannelFinishClickListener implements View.OnClickListener {
	final ChannelAppActivity activity;

	ChannelFinishClickListener(ChannelAppActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		activity.finish();
	}
}
