/*
 * Firebase type token used when a child changes, giving getValue the HashMap<String, Object>
 * target type for decoding.
 */
package com.ixravio.tv.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChannelServersChangedTypeToken extends GenericTypeIndicator<HashMap<String,Object>>{

	final ChannelServersChildListener owner;

	ChannelServersChangedTypeToken(ChannelServersChildListener owner) {
		this.owner = owner;
	}//  ctor

}//class ChannelServersChangedTypeToken
