/*
 * Click handler for MatchVideoActivity that animates layoutCategoryA and opens Video_22Activity
 * with the textCategoryB label and the Champions League videos page.
 */
package com.ixravio.tv.app;

import android.view.View;

class ChampionsLeagueVideoClick implements View.OnClickListener {
	final MatchVideoActivity activity;
	ChampionsLeagueVideoClick(MatchVideoActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onClick(View _view) {
        activity._clickAnimation(activity.layoutCategoryA);
        // The shared pendingIntent keeps only the latest target and extras, because each handler
        // rewrites the same class and keys.
        activity.pendingIntent.setClass(activity.getApplicationContext(), Video_22Activity.class);
        activity.pendingIntent.putExtra("name",activity.textCategoryB.getText().toString());
        activity.pendingIntent.putExtra("video", "https://mobile.btolat.com/league/videos/1005/champleague");
        activity.startActivity(activity.pendingIntent);
	}
}
