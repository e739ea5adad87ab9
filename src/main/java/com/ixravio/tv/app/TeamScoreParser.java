package com.ixravio.tv.app;

import java.util.HashMap;

/**
 * Callback for a loaded match results page: extracts the team scores
 * (when present) and the tournament names.
 */
class TeamScoreParser implements RequestCallback {
	final HinActivity activity;
	
	TeamScoreParser(HinActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onFailure(String tag, String message) {
	}
	
	@Override
	public void onSuccess(String tag, String response, HashMap<String, Object> responseHeaders) {
		try {
			// Scores are parsed only when the Team B marker exists. Any exception here is
			// swallowed, so the tournament names below still load.
			if (response.contains("<!-- Team B Score -->")) {
				activity.parseMatch(response, 2, "<!-- Team A Score -->", "<!-- Team B Score -->");
				activity.parseMatch(response, 1, "<div class=\"result\">", "<!-- Team A Score -->");
			}
		}
		catch (Exception e) {
		}
		// This call sits outside the try, so its exceptions are not swallowed.
		activity.parseMatch(response, 0, "<div class=\"tourNameBtn\">", "<!-- Round Name -->");
	}
}
