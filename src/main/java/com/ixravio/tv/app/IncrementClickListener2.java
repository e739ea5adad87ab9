/*
 * Advances the news list one page by raising activity.pageNumber by one, then reloading through
 * loadPage(true).
 */
package com.ixravio.tv.app;

import android.view.View;

class IncrementClickListener2 implements View.OnClickListener {
	final NewsListActivity activity;

	IncrementClickListener2(NewsListActivity activity) {

		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.pageNumber += 1.0;
		activity.loadPage(true);
	}

}
