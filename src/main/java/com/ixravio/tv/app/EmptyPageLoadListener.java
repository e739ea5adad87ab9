/*
 * Request callback for MatchVideoActivity whose success and failure methods are both empty, so any
 * response routed here is discarded.
 */
package com.ixravio.tv.app;

import java.util.HashMap;

class EmptyPageLoadListener implements RequestCallback {
	final MatchVideoActivity activity;
	EmptyPageLoadListener (MatchVideoActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onSuccess(String tag, String body, HashMap<String, Object> headers) {
	}

	@Override
	public void onFailure(String tag, String message) {
	}
}
