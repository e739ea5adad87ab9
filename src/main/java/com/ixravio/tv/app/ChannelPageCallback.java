/*
 * Both callbacks have empty bodies, so the tag, body, headers and failure message are all dropped,
 * and success and failure look the same.
 */
package com.ixravio.tv.app;

import java.util.HashMap;

/**
 * Answer of the connection probe that checkConnection sends; neither outcome changes the screen.
 */
class ChannelPageCallback implements RequestCallback {

	final ChApp_3Activity activity;

	ChannelPageCallback(ChApp_3Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String tag, String body, HashMap<String, Object> headers) {
	}

	@Override
	public void onFailure(String tag, String message) {
	}
}
