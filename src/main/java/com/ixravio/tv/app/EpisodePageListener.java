/*
 * Callback for NamperEspActivity's page request. It passes three cuts of the body to parseResults
 * and ignores the tag and headers.
 */
package com.ixravio.tv.app;

import java.util.HashMap;

/**
 * Reads the episodes of a series page with the grid markers of the series list (PageParseListener):
 * each episode is a grid item whose link and title are taken.
 */
class EpisodePageListener implements RequestCallback {
	final NamperEspActivity activity;

	EpisodePageListener(NamperEspActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onSuccess(String tag, String body, HashMap<String, Object> headers) {
		try {
			// The episodes start at the first grid item. A page without one makes indexOf return -1
			// and substring throw; the catch drops the page.
			String episodes = body.substring(body.indexOf("<div class=\"Thumb--GridItem\"><a href=\""));
			// The grid marker is read twice, with types 1 and 0, so two lists receive the same
			// hrefs; the type 0 pass comes last.
			activity.parseResults(episodes, 2d, "class=\"hasyear\">", "<");
			activity.parseResults(episodes, 1d, "<div class=\"Thumb--GridItem\"><a href=\"", "\"");
			activity.parseResults(episodes, 0d, "<div class=\"Thumb--GridItem\"><a href=\"", "\"");
		} catch (Exception e) {
		}
	}

	/**
	 * Failures are ignored, so the episode list simply stays empty.
	 */
	@Override
	public void onFailure(String tag, String message) {
	}
}
