/*
 * Loads a list of maps from a database node into the activity held by UrlLoader and keeps the
 * first entry's 'url' as activity.links.
 */
package com.ixravio.tv.app;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class UrlValueListener implements ValueEventListener {
	final UrlLoader listener;

	UrlValueListener(UrlLoader listener) {

		this.listener = listener;
	}

	@Override
	public void onCancelled(DatabaseError databaseError) {

	}

	@Override
	public void onDataChange(DataSnapshot snapshot) {
		// The list is replaced, not appended to, on every change; if reading a child fails, the
		// children read so far stay in it.
		listener.activity.urlList = new ArrayList<>();
		try {
			GenericTypeIndicator<HashMap<String, Object>> t = new HashMapTypeToken(UrlValueListener.this);
			for (DataSnapshot data : snapshot.getChildren()) {
				HashMap<String, Object> value = data.getValue(t);
				listener.activity.urlList.add(value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// With no entries, or no 'url' in the first one, links keeps its previous value.
		if (listener.activity.urlList.isEmpty() || listener.activity.urlList.get(0).get("url") == null) return;
		listener.activity.links = listener.activity.urlList.get(0).get("url").toString();
	}

}
