/*
 * Second Firebase type token for the settings listener, also targeting HashMap<String, Object>.
 */
package com.ixravio.tv.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MoviesMapTypeToken2 extends GenericTypeIndicator<HashMap<String,Object>>{

	final SearchSettingsListener owner;

	MoviesMapTypeToken2(SearchSettingsListener owner) {
		this.owner = owner;
	}//  ctor

}//class MoviesMapTypeToken2
