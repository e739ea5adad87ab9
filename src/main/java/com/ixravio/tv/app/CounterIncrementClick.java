/*
 * Click handler that advances MoslslssActivity's pageNumber by one and reloads; no upper bound is
 * checked.
 */
package com.ixravio.tv.app;

import android.view.View;

class CounterIncrementClick implements View.OnClickListener {
	final MoslslssActivity activity;
	CounterIncrementClick(MoslslssActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onClick(View _view) {
		activity.pageNumber++;
		activity.reload(true);
	}
}
