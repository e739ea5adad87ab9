/*
 * Click handler that animates layoutServerC and opens VideoPotolatActivity, not Video_22Activity,
 * with the textCategoryC label and the site's general video page.
 */
package com.ixravio.tv.app;

import android.view.View;

class VideoPageOpenClick implements View.OnClickListener {
	final MatchVideoActivity activity;
	VideoPageOpenClick(MatchVideoActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onClick(View _view) {
        activity._clickAnimation(activity.layoutServerC);
        // Only this handler targets VideoPotolatActivity; the shared intent is redirected before
        // its extras are overwritten.
        activity.pendingIntent.setClass(activity.getApplicationContext(), VideoPotolatActivity.class);
        activity.pendingIntent.putExtra("name",activity.textCategoryC.getText().toString());
        activity.pendingIntent.putExtra("video", "https://mobile.btolat.com/video");
        activity.startActivity(activity.pendingIntent);
	}
}
