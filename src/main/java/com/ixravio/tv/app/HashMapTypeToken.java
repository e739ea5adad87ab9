/*
 * Subclassing GenericTypeIndicator keeps the HashMap<String, Object> type argument at runtime, so
 * Firebase can deserialize each child read by UrlValueListener into a map.
 */
package com.ixravio.tv.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class HashMapTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
	final UrlValueListener listener;

	HashMapTypeToken(UrlValueListener listener) {

		this.listener = listener;
	}

}
