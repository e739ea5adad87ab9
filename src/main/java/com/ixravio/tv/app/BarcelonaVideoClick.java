/*
 * Click handler for MatchVideoActivity that animates layoutServerT, then sends the textServerR
 * label and the Barcelona videos page to Video_22Activity.
 */
package com.ixravio.tv.app;

import android.view.View;

class BarcelonaVideoClick implements View.OnClickListener {
	final MatchVideoActivity activity;
	BarcelonaVideoClick(MatchVideoActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onClick(View _view) {
        activity._clickAnimation(activity.layoutServerT);
        // The activity's single pendingIntent is reused: setClass replaces the target and putExtra
        // replaces "name" and "video" each time.
        activity.pendingIntent.setClass(activity.getApplicationContext(), Video_22Activity.class);
        activity.pendingIntent.putExtra("name",activity.textServerR.getText().toString());
        activity.pendingIntent.putExtra("video", "https://mobile.btolat.com/team/videos/15702/barcelona");
        activity.startActivity(activity.pendingIntent);
	}
}
