/*
 * Click handler that moves MoslslssActivity back one page and reloads it.
 */
package com.ixravio.tv.app;

import android.view.View;

class CounterDecrementClick implements View.OnClickListener {
	final MoslslssActivity activity;
	CounterDecrementClick(MoslslssActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onClick(View _view) {
		// Page 1 is the floor here: a click there only shows a message and leaves pageNumber
		// unchanged.
		if (activity.pageNumber == 1) {
			AppHelper.showMessage(activity.getApplicationContext(), "لقد وصلت للحد الاقصى");
		}
		else {
			activity.pageNumber--;
			activity.reload(true);
		}
	}
}
