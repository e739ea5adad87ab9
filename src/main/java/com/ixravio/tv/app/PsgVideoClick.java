/*
 * Click handler that animates layoutServerX, then opens Video_22Activity with the textServerW
 * label and the PSG team videos page.
 */
package com.ixravio.tv.app;

import android.view.View;

class PsgVideoClick implements View.OnClickListener {
	final MatchVideoActivity activity;
	PsgVideoClick(MatchVideoActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onClick(View _view) {
        activity._clickAnimation(activity.layoutServerX);
        // pendingIntent is shared; setClass and putExtra overwrite the values from any earlier
        // click.
        activity.pendingIntent.setClass(activity.getApplicationContext(), Video_22Activity.class);
        activity.pendingIntent.putExtra("name",activity.textServerW.getText().toString());
        activity.pendingIntent.putExtra("video", "https://mobile.btolat.com/team/videos/10061/psg");
        activity.startActivity(activity.pendingIntent);
	}
}
