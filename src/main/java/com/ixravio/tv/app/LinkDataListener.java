/*
 * Keeps ChApp_3Activity.linkTitle in step with the "link_player" children. Additions and edits
 * both go through onChildAdded, while moves, removals and cancellation change nothing.
 */
package com.ixravio.tv.app;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Reads the player's download link from "link_player": the "url" of an added or changed child
 * becomes linkTitle, which the install dialog opens instead of the store page.
 */
class LinkDataListener implements ChildEventListener {

	final ChApp_3Activity owner;

	LinkDataListener(ChApp_3Activity owner) {
		this.owner = owner;
	}

	@Override
	public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
		HashMap<String, Object> value = snapshot.getValue(new GenericTypeIndicator<HashMap<String, Object>>() {
		});
		// A child with no value or no "url" leaves linkTitle as it was; with several children, the
		// last one delivered wins.
		if (value != null && value.get("url") != null) {
			owner.linkTitle = value.get("url").toString();
		}
	}

	@Override
	public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
		// Edits reuse the add path, so a changed url replaces linkTitle.
		onChildAdded(snapshot, previousChildName);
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
