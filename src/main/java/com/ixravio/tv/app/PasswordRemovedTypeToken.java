/*
 * Another HashMap<String, Object> type token for Firebase, again storing the PasswordChildListener
 * passed to its constructor.
 */
package com.ixravio.tv.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class PasswordRemovedTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
	final PasswordChildListener listener;

	PasswordRemovedTypeToken(PasswordChildListener listener) {

		this.listener = listener;
	}

}
