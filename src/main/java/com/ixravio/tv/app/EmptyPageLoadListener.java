package com.ixravio.tv.app;

import java.util.HashMap;

/**
 * Both callbacks ignore all their arguments, so a finished page load triggers nothing.
 */
class EmptyPageLoadListener implements PageLoadCallback2 {
	final MatchVideoActivity activity;
	EmptyPageLoadListener (MatchVideoActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onSuccess(String _param1, String _param2, HashMap<String, Object> _param3) {
	}

	@Override
	public void onFailure(String _param1, String _param2) {
	}
}
