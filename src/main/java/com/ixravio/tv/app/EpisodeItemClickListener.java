/*
 * Maps the tapped row directly to episodeLinks by position, so that list must hold one link per
 * row in row order; a position past its end throws. launchIntent is shared, so earlier extras
 * persist.
 */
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
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.launchIntent.setClass(activity.getApplicationContext(), DialogActivity.class);
		activity.launchIntent.putExtra("url", activity.episodeLinks.get(position));
		activity.startActivity(activity.launchIntent);
	}
}
