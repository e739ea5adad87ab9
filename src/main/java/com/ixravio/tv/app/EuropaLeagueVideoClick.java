/*
 * Click handler that animates layoutServerD and opens Video_22Activity for the Europa League
 * videos page, labelled with textServerE.
 */
package com.ixravio.tv.app;

import android.view.View;

class EuropaLeagueVideoClick implements View.OnClickListener {
	final MatchVideoActivity activity;
	EuropaLeagueVideoClick(MatchVideoActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onClick(View _view) {
        activity._clickAnimation(activity.layoutServerD);
        // pendingIntent is shared across the activity's handlers; each click overwrites its target
        // class and its "name" and "video" extras.
        activity.pendingIntent.setClass(activity.getApplicationContext(), Video_22Activity.class);
        activity.pendingIntent.putExtra("name",activity.textServerE.getText().toString());
        activity.pendingIntent.putExtra("video", "https://mobile.btolat.com/league/videos/1007/europaleague");
        activity.startActivity(activity.pendingIntent);
	}
}
