/*
 * Opens CupActivity from ChampionActivity, passing cupName as "cup" and relaying the "title" extra
 * this screen was started with under the key "titles".
 */
package com.ixravio.tv.app;

import android.view.View;

class CupClick implements View.OnClickListener {
	final ChampionActivity activity;

	CupClick(ChampionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View _view) {
		activity.intent.setClass(activity.getApplicationContext(), CupActivity.class);
		activity.intent.putExtra("cup", activity.cupName);
		activity.intent.putExtra("titles", activity.getIntent().getStringExtra("title"));
		activity.startActivity(activity.intent);
	}
}
