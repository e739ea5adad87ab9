/*
 * Click handler for MatchVideoActivity that animates layoutServerB and opens Video_22Activity with
 * the textServerA label and league 1193's premier-league videos page.
 */
package com.ixravio.tv.app;

import android.view.View;

class PremierLeagueVideoClick implements View.OnClickListener {
	final MatchVideoActivity activity;
	PremierLeagueVideoClick(MatchVideoActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onClick(View _view) {
        activity._clickAnimation(activity.layoutServerB);
        activity.pendingIntent.setClass(activity.getApplicationContext(), Video_22Activity.class);
        activity.pendingIntent.putExtra("name",activity.textServerA.getText().toString());
        // This league id differs from the 1204 handler, though both slugs read premier-league.
        activity.pendingIntent.putExtra("video", "https://mobile.btolat.com/league/videos/1193/premier-league");
        activity.startActivity(activity.pendingIntent);
	}
}
