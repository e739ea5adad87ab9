/*
 * A Firebase child listener whose callbacks all do nothing, so attaching it changes no state on
 * ChApp_3Activity.
 */
package com.ixravio.tv.app;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

/**
 * Listens to the app's "most" node; nothing on this screen uses its children.
 */
class MostDataListener implements ChildEventListener {

	final ChApp_3Activity owner;

	MostDataListener(ChApp_3Activity owner) {
		this.owner = owner;
	}

	/**
	 * Additions, edits, moves and removals are all dropped.
	 */
	@Override
	public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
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

	/**
	 * Cancellation is ignored as well, so a failed read goes unreported.
	 */
	@Override
	public void onCancelled(DatabaseError error) {
	}
}
