/*
 * Click handler for MatchVideoActivity that animates layoutServerU, then opens Video_22Activity
 * with the textServerS label and the Liverpool team videos page.
 */
package com.ixravio.tv.app;

import android.view.View;

class LiverpoolVideoClick implements View.OnClickListener {
	final MatchVideoActivity activity;
	LiverpoolVideoClick(MatchVideoActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onClick(View _view) {
        activity._clickAnimation(activity.layoutServerU);
        activity.pendingIntent.setClass(activity.getApplicationContext(), Video_22Activity.class);
        // The label is taken at click time, so its current text becomes the "name" extra.
        activity.pendingIntent.putExtra("name",activity.textServerS.getText().toString());
        activity.pendingIntent.putExtra("video", "https://mobile.btolat.com/team/videos/9249/liverpool");
        activity.startActivity(activity.pendingIntent);
	}
}
