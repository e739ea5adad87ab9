/*
 * Empty subclass whose type argument lets Firebase convert snapshot data into a HashMap<String,
 * Object>.
 */
package com.ixravio.tv.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class HashMapTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
	final ChannelServersChildListener owner;

	HashMapTypeIndicator(ChannelServersChildListener owner) {
		this.owner = owner;
	}
}
