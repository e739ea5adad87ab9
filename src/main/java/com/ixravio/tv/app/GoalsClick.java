/*
 * Opens GoalsActivity with ChampionActivity's goalsText as the goals page and forwards its title
 * extra as titles, which GoalsActivity needs for its header.
 */
package com.ixravio.tv.app;

import android.view.View;

class GoalsClick implements View.OnClickListener {
	final ChampionActivity activity;

	GoalsClick(ChampionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		activity.intent.setClass(activity.getApplicationContext(), GoalsActivity.class);
		activity.intent.putExtra("goals", activity.goalsText);
		activity.intent.putExtra("titles", activity.getIntent().getStringExtra("title"));
		activity.startActivity(activity.intent);
	}
}
