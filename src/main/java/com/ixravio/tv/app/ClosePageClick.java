/*
 * Click handler that closes its MoviesAppActivity by calling finish on it.
 */
package com.ixravio.tv.app;

import android.view.View;

class ClosePageClick implements View.OnClickListener {
	final MoviesAppActivity activity;
	ClosePageClick(MoviesAppActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onClick(View _view) {
		activity.finish();
	}
}
