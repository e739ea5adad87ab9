package com.ixravio.tv.app;

import android.view.View;

/**
 * Overwrites the name and video extras on the shared pendingIntent, then starts Video_22Activity
 * with that same intent.
 */
class CupOfNationsVideoClick implements View.OnClickListener {
	final MatchVideoActivity activity;
	CupOfNationsVideoClick(MatchVideoActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onClick(View _view) {
        activity._clickAnimation(activity.layoutServerH);
        activity.pendingIntent.setClass(activity.getApplicationContext(), Video_22Activity.class);
        activity.pendingIntent.putExtra("name",activity.textServerG.getText().toString());
        activity.pendingIntent.putExtra("video", "https://mobile.btolat.com/league/videos/1059/cup-of-nations");
        activity.startActivity(activity.pendingIntent);
	}
}
