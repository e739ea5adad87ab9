/*
 * Click listener for one league row: it plays the row animation, points the shared launch intent
 * at ChampionActivity with this league's pages, then starts it.
 */
package com.ixravio.tv.app;

import android.view.View;

class BrazilLeagueClickListener implements View.OnClickListener {
	final DawryListActivity activity;

	BrazilLeagueClickListener(DawryListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		// The animation starts before the intent is prepared; the click's own view argument is not
		// used.
		activity._clickAnimation(activity.brazilLeagueItem);
		activity.launchIntent.setClass(activity.getApplicationContext(), ChampionActivity.class);
		activity.launchIntent.putExtra("cup", "https://jdwel.com/2024-brasileiro-serie-a/");
		activity.launchIntent.putExtra("goals", "https://jdwel.com/2024-brasileiro-serie-a-scorers/");
		activity.launchIntent.putExtra("title", "\u0627\u0644\u062f\u0648\u0631\u0649 \u0627\u0644\u0628\u0631\u0627\u0632\u064a\u0644\u064a");
		activity.startActivity(activity.launchIntent);
	}
}
