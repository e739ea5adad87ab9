/*
 * Click handler that animates layoutServerA and launches Video_22Activity for the Saudi
 * Professional League videos page, labelled with textServerB.
 */
package com.ixravio.tv.app;

import android.view.View;

class SaudiLeagueVideoClick implements View.OnClickListener {
	final MatchVideoActivity activity;
	SaudiLeagueVideoClick(MatchVideoActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onClick(View _view) {
        activity._clickAnimation(activity.layoutServerA);
        // The activity's one pendingIntent is reused, so its target class and the "name" and
        // "video" extras are replaced here.
        activity.pendingIntent.setClass(activity.getApplicationContext(), Video_22Activity.class);
        activity.pendingIntent.putExtra("name",activity.textServerB.getText().toString());
        activity.pendingIntent.putExtra("video", "https://mobile.btolat.com/league/videos/1368/saudi-professional-league");
        activity.startActivity(activity.pendingIntent);
	}
}
