package com.ixravio.tv.app;

import java.util.HashMap;

/**
 * Reads the episodes of a series page with the grid markers of the series list (PageParseListener):
 * each episode is a grid item whose link and title are taken.
 */
class EpisodePageListener implements PageLoadCallback2 {
	final NamperEspActivity activity;

	EpisodePageListener(NamperEspActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onSuccess(String _param1, String _param2, HashMap<String, Object> _param3) {
		try {
			// The episodes start at the first grid item. A page without one makes indexOf return -1
			// and substring throw; the catch drops the page.
			String episodes = _param2.substring(_param2.indexOf("<div class=\"Thumb--GridItem\"><a href=\""));
			activity.parseResults(episodes, 2d, "class=\"hasyear\">", "<");
			activity.parseResults(episodes, 1d, "<div class=\"Thumb--GridItem\"><a href=\"", "\"");
			activity.parseResults(episodes, 0d, "<div class=\"Thumb--GridItem\"><a href=\"", "\"");
		} catch (Exception e) {
		}
	}

	@Override
	public void onFailure(String _param1, String _param2) {
	}
}
