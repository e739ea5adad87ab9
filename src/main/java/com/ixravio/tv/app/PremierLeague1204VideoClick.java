/*
 * Click handler that animates layoutServerI and opens Video_22Activity for league 1204's
 * premier-league videos page, labelled with textServerH.
 */
package com.ixravio.tv.app;

import android.view.View;

class PremierLeague1204VideoClick implements View.OnClickListener {
	final MatchVideoActivity activity;
	PremierLeague1204VideoClick(MatchVideoActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onClick(View _view) {
        activity._clickAnimation(activity.layoutServerI);
        // The shared pendingIntent is redirected and its "name" and "video" extras replaced on
        // each click.
        activity.pendingIntent.setClass(activity.getApplicationContext(), Video_22Activity.class);
        activity.pendingIntent.putExtra("name",activity.textServerH.getText().toString());
        activity.pendingIntent.putExtra("video", "https://mobile.btolat.com/league/videos/1204/premier-league");
        activity.startActivity(activity.pendingIntent);
	}
}
