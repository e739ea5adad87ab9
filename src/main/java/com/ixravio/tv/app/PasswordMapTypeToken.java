/*
 * Type token that keeps HashMap<String, Object> at runtime for Firebase reads, plus the
 * PasswordChildListener passed in.
 */
package com.ixravio.tv.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class PasswordMapTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
	final PasswordChildListener listener;

	PasswordMapTypeToken(PasswordChildListener listener) {

		this.listener = listener;
	}

}
