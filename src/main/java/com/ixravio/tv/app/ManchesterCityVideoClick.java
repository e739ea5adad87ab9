/*
 * Click handler that animates layoutServerS and launches Video_22Activity with the textServerT
 * label and the Manchester City videos page.
 */
package com.ixravio.tv.app;

import android.view.View;

class  ManchesterCityVideoClick implements View.OnClickListener {
	final MatchVideoActivity activity;
	ManchesterCityVideoClick(MatchVideoActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onClick(View _view) {
        activity._clickAnimation(activity.layoutServerS);
        // The reused pendingIntent is rewritten here: setClass and the two putExtra calls replace
        // whatever the previous click stored.
        activity.pendingIntent.setClass(activity.getApplicationContext(), Video_22Activity.class);
        activity.pendingIntent.putExtra("name",activity.textServerT.getText().toString());
        activity.pendingIntent.putExtra("video", "https://mobile.btolat.com/team/videos/9259/manchester-city");
        activity.startActivity(activity.pendingIntent);
	}
}
