/*
 * Refreshes ChApp_3Activity's channels by answering each add, change or removal under channelRef
 * with one full read through a new ListDataListener; moves start no read.
 */
package com.ixravio.tv.app;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

/**
 * Listens to the group's channels under channelRef and reloads the whole node once on every added,
 * changed or removed child.
 */
class ChannelDataListener implements ChildEventListener {

	final ChApp_3Activity owner;

	ChannelDataListener(ChApp_3Activity owner) {
		this.owner = owner;
	}

	@Override
	public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
		// Firebase fires onChildAdded once for every existing child when the listener is attached,
		// so N children at start queue N full reads.
		owner.channelRef.addListenerForSingleValueEvent(new ListDataListener(this));
	}

	@Override
	public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
		owner.channelRef.addListenerForSingleValueEvent(new ListDataListener(this));
	}

	@Override
	public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
	}

	@Override
	public void onChildRemoved(DataSnapshot snapshot) {
		owner.channelRef.addListenerForSingleValueEvent(new ListDataListener(this));
	}

	@Override
	public void onCancelled(DatabaseError error) {
		error.getCode();
		error.getMessage();
	}
}
