package com.ixravio.tv.app;

import android.view.View;
import android.widget.AdapterView;

/**
 * Opens DialogActivity, the watch or download chooser, for the episode that was tapped.
 */
class EpisodeItemClickListener implements AdapterView.OnItemClickListener {
	final NamperEspActivity activity;
	EpisodeItemClickListener(NamperEspActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onItemClick(AdapterView<?> _param1, View _param2, int _param3, long _param4) {
		activity.launchIntent.setClass(activity.getApplicationContext(), DialogActivity.class);
		activity.launchIntent.putExtra("url", activity.episodeLinks.get(_param3));
		activity.startActivity(activity.launchIntent);
	}
}
