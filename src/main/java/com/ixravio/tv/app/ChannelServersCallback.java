package com.ixravio.tv.app;

import java.util.HashMap;

/**
 * Both callbacks are empty, so any load result or failure passed here is dropped.
 */
class ChannelServersCallback implements PageLoadCallback2 {

	final ChannelServersActivity owner;

	ChannelServersCallback(ChannelServersActivity owner) {
		this.owner = owner;
	}//  ctor

	@Override
	public void onSuccess(final String type, final String fb, final HashMap<String, Object> c) {}

	@Override
	public void onFailure(String type, String fb) {}

}//class ChannelServersCallback
