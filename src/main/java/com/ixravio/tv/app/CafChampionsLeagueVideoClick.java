/*
 * Click handler that animates layoutServerE and opens Video_22Activity for the CAF Champions
 * League videos page, labelled with the current text of textServerF.
 */
package com.ixravio.tv.app;

import android.view.View;

class CafChampionsLeagueVideoClick implements View.OnClickListener {
	final MatchVideoActivity activity;
	CafChampionsLeagueVideoClick(MatchVideoActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onClick(View _view) {
        activity._clickAnimation(activity.layoutServerE);
        activity.pendingIntent.setClass(activity.getApplicationContext(), Video_22Activity.class);
        activity.pendingIntent.putExtra("name",activity.textServerF.getText().toString());
        // The league page address is fixed here; Video_22Activity receives it unchanged under the
        // "video" key.
        activity.pendingIntent.putExtra("video", "https://mobile.btolat.com/league/videos/1513/caf-champions-league");
        activity.startActivity(activity.pendingIntent);
	}
}
