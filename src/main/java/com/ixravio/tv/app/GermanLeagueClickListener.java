/*
 * Opens ChampionActivity for one league by passing two full page addresses, the cup page and the
 * scorers page, plus a fixed Arabic title. launchIntent is shared, so any other extras already on
 * it persist.
 */
package com.ixravio.tv.app;

import android.view.View;

class GermanLeagueClickListener implements View.OnClickListener {
	final DawryListActivity activity;

	GermanLeagueClickListener(DawryListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		activity._clickAnimation(activity.germanLeagueItem);
		activity.launchIntent.setClass(activity.getApplicationContext(), ChampionActivity.class);
		activity.launchIntent.putExtra("cup", "https://jdwel.com/2024-2025-german-bundesliga/");
		activity.launchIntent.putExtra("goals", "https://jdwel.com/2024-2025-german-bundesliga-scorers/");
		activity.launchIntent.putExtra("title", "الدورى الالمانى");
		activity.startActivity(activity.launchIntent);
	}
}
