package com.ixravio.tv.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class OjMapTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
	final UrlLoader listener;

	OjMapTypeToken(UrlLoader listener) {

		this.listener = listener;
	}

}
