/*
 * Reads each child added under a Firebase Realtime Database location as a string-keyed map. When
 * the child has the search-host key, the listener copies its value into the shared
 * activity.siteHost field, which CategoryMenuListener later uses to build its URLs.
 */
package com.ixravio.tv.app;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Firebase child listener for the search settings.
 * Loads the `wecima_search` value (the site host) into activity.siteHost.
 * If the value is empty, falls back to the default host "wecima.show".
 */
class SearchSettingsListener implements ChildEventListener {
	final MoviesAppActivity activity;
	
	SearchSettingsListener(MoviesAppActivity activity) {
		this.activity = activity;
	}
	
	@Override
public void onCancelled(DatabaseError error) {
error.getCode();
error.getMessage();
}
	
	@Override
	public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
		// The type token lets Firebase turn the child into HashMap<String, Object>, which a plain
		// Class argument cannot express because of generic erasure.
		GenericTypeIndicator<HashMap<String, Object>> childVal = new MoviesMapTypeToken(this);
		String childKey = snapshot.getKey();
		HashMap<String, Object> _childValue = snapshot.getValue(childVal);
		// A child without the key leaves siteHost unchanged. An empty value falls back to the
		// fixed default host. Any other value is stored through toString, so a non-string value is
		// stored as its text form.
		if (_childValue.containsKey("wecima_search")) {
			if (_childValue.get("wecima_search").toString().equals("")) {
				activity.siteHost = "wecima.show";
			}
			else {
				activity.siteHost = _childValue.get("wecima_search").toString();
			}
		}
	}
	
	/**
	 * A change or a removal deserializes the child but never touches siteHost, so only values seen
	 * when a child is added take effect.
	 */
	@Override
	public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
		GenericTypeIndicator<HashMap<String, Object>> childVal = new MoviesMapTypeToken2(this);
		String childKey = snapshot.getKey();
		HashMap<String, Object> _childValue = snapshot.getValue(childVal);
	}
	
	@Override
	public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
	}
	
	@Override
	public void onChildRemoved(DataSnapshot snapshot) {
		GenericTypeIndicator<HashMap<String, Object>> childVal = new MoviesMapTypeToken3(this);
		String childKey = snapshot.getKey();
		HashMap<String, Object> _childValue = snapshot.getValue(childVal);
	}
}
