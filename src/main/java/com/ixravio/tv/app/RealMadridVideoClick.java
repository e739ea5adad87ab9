/*
 * Click handler for MatchVideoActivity that animates layoutServerR and opens Video_22Activity with
 * the textServerQ label and the Real Madrid videos page.
 */
package com.ixravio.tv.app;

import android.view.View;

class  RealMadridVideoClick implements View.OnClickListener {
	final MatchVideoActivity activity;
	RealMadridVideoClick(MatchVideoActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onClick(View _view) {
        activity._clickAnimation(activity.layoutServerR);
        activity.pendingIntent.setClass(activity.getApplicationContext(), Video_22Activity.class);
        // The label is read at click time, so the text textServerQ shows then becomes the "name"
        // extra.
        activity.pendingIntent.putExtra("name",activity.textServerQ.getText().toString());
        activity.pendingIntent.putExtra("video", "https://mobile.btolat.com/team/videos/16110/real-madrid");
        activity.startActivity(activity.pendingIntent);
	}
}
