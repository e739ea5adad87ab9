/*
 * Type token: subclassing GenericTypeIndicator keeps HashMap<String, Object> at runtime for
 * Firebase, and it keeps the UrlLoader passed in.
 */
package com.ixravio.tv.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class LinkPlayerMapTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
	final UrlLoader listener;

	LinkPlayerMapTypeToken(UrlLoader listener) {

		this.listener = listener;
	}

}
