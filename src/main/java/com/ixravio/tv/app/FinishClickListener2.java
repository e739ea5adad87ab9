/*
 * Closes NewsListActivity when the attached view is clicked, returning to the previous screen on
 * the back stack.
 */
package com.ixravio.tv.app;

import android.view.View;

class FinishClickListener2 implements View.OnClickListener {
	final NewsListActivity activity;

	FinishClickListener2(NewsListActivity activity) {

		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
