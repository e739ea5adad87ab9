/*
 * Handles a tap on one league row of DawryListActivity by animating that row and opening
 * ChampionActivity with that league's cup, goals and title extras.
 */
package com.ixravio.tv.app;

import android.view.View;

class AlgerianLeagueClickListener implements View.OnClickListener {
	final DawryListActivity activity;

	AlgerianLeagueClickListener(DawryListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		activity._clickAnimation(activity.algerianLeagueItem);
		// setClass sets the target to ChampionActivity in this app; the context only supplies the
		// package name.
		activity.launchIntent.setClass(activity.getApplicationContext(), ChampionActivity.class);
		activity.launchIntent.putExtra("cup", "https://jdwel.com/2024-2025-algerian-ligue-1/");
		activity.launchIntent.putExtra("goals", "https://jdwel.com/2024-2025-algerian-ligue-1-scorers/");
		activity.launchIntent.putExtra("title", "\u0627\u0644\u062f\u0648\u0631\u0649 \u0627\u0644\u062c\u0632\u0627\u0626\u0631\u0649");
		activity.startActivity(activity.launchIntent);
	}
}
