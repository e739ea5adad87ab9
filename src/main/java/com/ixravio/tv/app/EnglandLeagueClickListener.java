/*
 * Click handler for one league row of DawryListActivity: it animates the row, loads the shared
 * launchIntent with ChampionActivity and three string extras, then starts it.
 */
package com.ixravio.tv.app;

import android.view.View;

class EnglandLeagueClickListener implements View.OnClickListener {
	final DawryListActivity activity;

	EnglandLeagueClickListener(DawryListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		activity._clickAnimation(activity.englandLeagueItem);
		activity.launchIntent.setClass(activity.getApplicationContext(), ChampionActivity.class);
		activity.launchIntent.putExtra("cup", "https://jdwel.com/2024-2025-england-premier-league/");
		activity.launchIntent.putExtra("goals", "https://jdwel.com/2024-2025-england-premier-league-scorers/");
		// The title is passed as the literal string shown, not looked up from resources.
		activity.launchIntent.putExtra("title", "\u0627\u0644\u062f\u0648\u0631\u0649 \u0627\u0644\u0627\u0646\u062c\u0644\u064a\u0632\u0649");
		activity.startActivity(activity.launchIntent);
	}
}
