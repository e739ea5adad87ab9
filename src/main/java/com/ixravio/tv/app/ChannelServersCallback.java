/*
 * Request callback for the servers screen whose success and failure handlers both do nothing, so
 * any response routed here is dropped.
 */
package com.ixravio.tv.app;

import java.util.HashMap;

class ChannelServersCallback implements RequestCallback {

	final ChannelServersActivity owner;

	ChannelServersCallback(ChannelServersActivity owner) {
		this.owner = owner;
	}//  ctor

	@Override
	public void onSuccess(final String tag, final String body, final HashMap<String, Object> headers) {}

	@Override
	public void onFailure(String tag, String message) {}

}//class ChannelServersCallback
