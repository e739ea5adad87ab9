package com.ixravio.tv.app;

import java.util.HashMap;

/**
 * Callback for a loaded page: extracts the links opened with window.open.
 */
class ShowUrlParser implements RequestCallback {
	final MoviesAppActivity activity;
	
	ShowUrlParser(MoviesAppActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onFailure(String tag, String message) {
	}
	
	@Override
	public void onSuccess(String tag, String html, HashMap<String, Object> headers) {
		try {
			// This takes the text between "window.open('" and the next quote into slot 0. Any
			// exception is swallowed.
			activity.extractText(html, 0, "window.open('", "'");
		} catch (Exception e) {
		}
	}
}
