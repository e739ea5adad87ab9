/*
 * Child listener on the player node held by HinActivity. An added or changed child starts a
 * one-time read of the whole node through UrlValueListener, while removals and moves do nothing.
 */
package com.ixravio.tv.app;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Listens to the children of the "link_player" node; each added or changed child re-reads the
 * whole node once, and UrlValueListener keeps its entries in urlList and the first one's url in
 * links.
 */
class UrlLoader implements ChildEventListener {
	final HinActivity activity;

	UrlLoader(HinActivity activity) {

		this.activity = activity;
	}

	@Override
	public void onChildAdded(DataSnapshot dataSnapshot, String previousChildName) {
		GenericTypeIndicator<HashMap<String, Object>> t = new LinkPlayerMapTypeToken(UrlLoader.this);
		String nodeName = dataSnapshot.getKey();
		HashMap<String, Object> snapshotChild = dataSnapshot.getValue(t);
		// onChildAdded also fires once for each child already present when the listener attaches,
		// so with three children the node is read three times at start.
		activity.playerReference.addListenerForSingleValueEvent(new UrlValueListener(UrlLoader.this));
	}

	@Override
	public void onChildChanged(DataSnapshot dataSnapshot, String previousChildName) {
		// A change also re-reads the whole node, not only the changed child.
		activity.playerReference.addListenerForSingleValueEvent(new UrlValueListener(UrlLoader.this));
	}

	@Override
	public void onChildRemoved(DataSnapshot dataSnapshot) {
	}

	@Override
	public void onChildMoved(DataSnapshot dataSnapshot, String previousChildName) {
	}

	@Override
	public void onCancelled(DatabaseError databaseError) {
		databaseError.getCode();
		databaseError.getMessage();
	}

}
