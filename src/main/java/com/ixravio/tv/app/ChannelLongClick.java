/*
 * The stored activity is never read here, and every long press gets the same false answer whatever
 * its position or id.
 */
package com.ixravio.tv.app;

import android.view.View;
import android.widget.AdapterView;

/**
 * A long press has no action of its own: returning false leaves it unhandled.
 */
class ChannelLongClick implements AdapterView.OnItemLongClickListener {
	final ChApp_3Activity activity;

	ChannelLongClick(ChApp_3Activity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		return false;
	}
}
