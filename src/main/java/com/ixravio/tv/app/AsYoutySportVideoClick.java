/*
 * Click handler that animates layoutServerQ on MatchVideoActivity and launches Video_22Activity.
 * It passes the label in textServerL and the asyouty-sport team videos page.
 */
package com.ixravio.tv.app;

import android.view.View;

class  AsYoutySportVideoClick implements View.OnClickListener {
	final MatchVideoActivity activity;
	AsYoutySportVideoClick(MatchVideoActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onClick(View _view) {
        activity._clickAnimation(activity.layoutServerQ);
        activity.pendingIntent.setClass(activity.getApplicationContext(), Video_22Activity.class);
        // The label is read when the click happens, so whatever textServerL shows at that moment
        // becomes the "name" extra.
        activity.pendingIntent.putExtra("name",activity.textServerL.getText().toString());
        activity.pendingIntent.putExtra("video", "https://mobile.btolat.com/team/videos/23165/asyouty-sport");
        activity.startActivity(activity.pendingIntent);
	}
}
