/*
 * Click handler that finishes the owning CupActivity, whichever view was clicked.
 */
package com.ixravio.tv.app;

import android.view.View;

class CupCloseClickListener implements View.OnClickListener {

	final CupActivity owner;

	CupCloseClickListener(CupActivity owner) {
		this.owner = owner;
	}//  ctor

	@Override
	public void onClick(View p1) {
		owner.finish();
	}//  onClick

}//class CupCloseClickListener
