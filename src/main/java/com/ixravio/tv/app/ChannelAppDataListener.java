/*
 * Turns child events under the owner's channelRef into full reloads. An add or a change decodes
 * that child, then queues one single-value read handled by ChannelAppValueListener or
 * ChannelAppValueListener2. Moves and removals start no read, so a removal shows only after a
 * later add or change.
 */
package com.ixravio.tv.app;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

/**
 * Listens to the groups under channelRef and reloads the whole node once on every added or changed
 * child.
 */
class ChannelAppDataListener implements ChildEventListener {

	final ChannelAppActivity owner;

	ChannelAppDataListener(ChannelAppActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
		snapshot.getKey();
		HashMap<String, Object> value = snapshot.getValue(new ChannelAppLoaderTypeToken(this));
		// addListenerForSingleValueEvent fires once and then detaches, so each event costs one
		// read of the whole node and no listeners pile up.
		owner.channelRef.addListenerForSingleValueEvent(new ChannelAppValueListener(this));
	}

	@Override
	public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
		snapshot.getKey();
		HashMap<String, Object> value = snapshot.getValue(new ChannelAppLoaderTypeToken(this));
		owner.channelRef.addListenerForSingleValueEvent(new ChannelAppValueListener2(this));
	}

	@Override
	public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
	}

	@Override
	public void onChildRemoved(DataSnapshot snapshot) {
	}

	@Override
	public void onCancelled(DatabaseError error) {
		error.getCode();
		error.getMessage();
	}
}
