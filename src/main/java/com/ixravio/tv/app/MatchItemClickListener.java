/*
 * Item-click handler for MoslslssActivity's list that opens NamperEspActivity. It passes the
 * tapped row's entries from three category lists as extras on the activity's shared launchIntent.
 */
package com.ixravio.tv.app;

import android.view.View;
import android.widget.AdapterView;

class MatchItemClickListener implements AdapterView.OnItemClickListener {
	final MoslslssActivity activity;
	MatchItemClickListener(MoslslssActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.launchIntent.setClass(activity.getApplicationContext(), NamperEspActivity.class);
		// position indexes three parallel lists, so they must match the shown rows in length and
		// order; a position past any list's end throws.
		activity.launchIntent.putExtra("news", activity.listCategory3.get(position));
		activity.launchIntent.putExtra("title", activity.listCategory2.get(position));
		activity.launchIntent.putExtra("img", activity.listCategory1.get(position));
		activity.startActivity(activity.launchIntent);
	}
}
