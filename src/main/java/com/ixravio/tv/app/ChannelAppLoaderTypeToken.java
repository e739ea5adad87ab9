/*
 * Firebase type token carrying the HashMap<String, Object> generic type, so a snapshot can be
 * decoded into a string-keyed map.
 */
package com.ixravio.tv.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChannelAppLoaderTypeToken extends GenericTypeIndicator<HashMap<String,Object>>{

	final ChannelAppDataListener owner;

	ChannelAppLoaderTypeToken(ChannelAppDataListener owner) {
		this.owner = owner;
	}//  ctor

}//class ChannelAppLoaderTypeToken
