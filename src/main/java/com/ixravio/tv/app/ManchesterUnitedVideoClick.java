/*
 * Click handler for MatchVideoActivity that animates layoutServerV and opens Video_22Activity with
 * the textServerU label and the Manchester United videos page.
 */
package com.ixravio.tv.app;

import android.view.View;

class  ManchesterUnitedVideoClick implements View.OnClickListener {
	final MatchVideoActivity activity;
	ManchesterUnitedVideoClick(MatchVideoActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onClick(View _view) {
        activity._clickAnimation(activity.layoutServerV);
        // Each click overwrites the shared pendingIntent's target and its "name" and "video" keys
        // before starting it.
        activity.pendingIntent.setClass(activity.getApplicationContext(), Video_22Activity.class);
        activity.pendingIntent.putExtra("name",activity.textServerU.getText().toString());
        activity.pendingIntent.putExtra("video", "https://mobile.btolat.com/team/videos/9260/manchester-united");
        activity.startActivity(activity.pendingIntent);
	}
}
