/*
 * Handles a tap on one league entry: it runs the row animation, points launchIntent at
 * ChampionActivity with this league's extras, and starts it.
 */
package com.ixravio.tv.app;

import android.view.View;

class UaeLeagueClickListener implements View.OnClickListener {
	final DawryListActivity activity;

	UaeLeagueClickListener(DawryListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		// The row is read from the activity when the click happens, not captured when the listener
		// is built.
		activity._clickAnimation(activity.uaeLeagueItem);
		activity.launchIntent.setClass(activity.getApplicationContext(), ChampionActivity.class);
		activity.launchIntent.putExtra("cup", "https://jdwel.com/2024-2025-uae-pro-league/");
		activity.launchIntent.putExtra("goals", "https://jdwel.com/2024-2025-uae-pro-league-scorers/");
		activity.launchIntent.putExtra("title", "\u0627\u0644\u062f\u0648\u0631\u0649 \u0627\u0644\u0625\u0645\u0627\u0631\u0627\u062a\u0649");
		activity.startActivity(activity.launchIntent);
	}
}
