/*
 * Firebase type token that lets the second value listener decode each child snapshot into a
 * HashMap<String, Object>.
 */
package com.ixravio.tv.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChannelAppEntryTypeToken2 extends GenericTypeIndicator<HashMap<String,Object>>{

	final ChannelAppValueListener2 owner;

	ChannelAppEntryTypeToken2(ChannelAppValueListener2 owner) {
		this.owner = owner;
	}//  ctor

}//class ChannelAppEntryTypeToken2
