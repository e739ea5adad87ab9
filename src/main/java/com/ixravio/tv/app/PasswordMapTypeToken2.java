/*
 * A second token of the same map type, separately holding the PasswordChildListener it is given.
 */
package com.ixravio.tv.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class PasswordMapTypeToken2 extends GenericTypeIndicator<HashMap<String, Object>> {
	final PasswordChildListener listener;

	PasswordMapTypeToken2(PasswordChildListener listener) {

		this.listener = listener;
	}

}
