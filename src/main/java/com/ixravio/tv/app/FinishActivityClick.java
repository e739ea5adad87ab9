/*
 * Click handler that ends the MoslslssActivity it holds by calling finish.
 */
package com.ixravio.tv.app;

import android.view.View;

class FinishActivityClick implements View.OnClickListener {
	final MoslslssActivity activity;
	FinishActivityClick(MoslslssActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onClick(View _view) {
		activity.finish();
	}
}
