/*
 * Only onChildAdded does work: it decodes the child as a map and copies one string field into
 * activity.entryName, so the last added child that has the field wins.
 */
package com.ixravio.tv.app;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Firebase child listener on "wecima_search": keeps the site host of an added child in
 * activity.entryName. The other events change nothing.
 */
class DataChildListener implements ChildEventListener {
	final AflamAppActivity activity;
	
	DataChildListener(AflamAppActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
		HashMap<String, Object> _childValue = snapshot.getValue(new GenericTypeIndicator<HashMap<String, Object>>() {});
		// Children without the key leave entryName as it was.
		if (_childValue.containsKey("wecima_search")) {
			activity.entryName = _childValue.get("wecima_search").toString();
		}
	}
	
	@Override
	public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
	}
	
	@Override
	public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
	}
	
	@Override
	public void onChildRemoved(DataSnapshot snapshot) {
	}
	
	@Override
	public void onCancelled(DatabaseError error) {
	}
}
