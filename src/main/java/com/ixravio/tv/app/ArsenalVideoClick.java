/*
 * Click handler for MatchVideoActivity that animates layoutServerW, then opens Video_22Activity
 * with the textServerV label as "name" and the Arsenal team videos page as "video".
 */
package com.ixravio.tv.app;

import android.view.View;

class  ArsenalVideoClick implements View.OnClickListener {
	final MatchVideoActivity activity;
	ArsenalVideoClick(MatchVideoActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onClick(View _view) {
        activity._clickAnimation(activity.layoutServerW);
        // pendingIntent is shared by the activity's handlers; setClass and both putExtra calls
        // overwrite its target and keys on each click.
        activity.pendingIntent.setClass(activity.getApplicationContext(), Video_22Activity.class);
        activity.pendingIntent.putExtra("name",activity.textServerV.getText().toString());
        activity.pendingIntent.putExtra("video", "https://mobile.btolat.com/team/videos/9002/arsenal");
        activity.startActivity(activity.pendingIntent);
	}
}
