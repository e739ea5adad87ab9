/*
 * Firebase type token whose anonymous generic subtype lets DataSnapshot.getValue return a
 * HashMap<String, Object> keyed by child name.
 */
package com.ixravio.tv.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChannelAppEntryTypeToken extends GenericTypeIndicator<HashMap<String,Object>>{

	final ChannelAppValueListener owner;

	ChannelAppEntryTypeToken(ChannelAppValueListener owner) {
		this.owner = owner;
	}//  ctor

}//class ChannelAppEntryTypeToken
