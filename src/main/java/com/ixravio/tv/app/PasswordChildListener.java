/*
 * Watches a database node for the activation record and gates PasswordActivity on it. Added and
 * changed children are handled alike: the child's 'url' and 'key' are copied into the activity and
 * urlInput, and the code saved in prefs is shown in storedCode. If the saved code matches the key,
 * the activity moves on to activity.intent and finishes; otherwise lockView is hidden so the code
 * can be entered.
 */
package com.ixravio.tv.app;

import android.view.View;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class PasswordChildListener implements ChildEventListener {
	final PasswordActivity activity;

	PasswordChildListener(PasswordActivity activity) {

		this.activity = activity;
	}

	@Override
	public void onChildAdded(DataSnapshot dataSnapshot, String previousChildName) {
		GenericTypeIndicator<HashMap<String, Object>> t = new PasswordMapTypeToken(PasswordChildListener.this);
		String nodeName = dataSnapshot.getKey();
		// The child must contain 'url' and 'key'; a missing field makes toString throw inside the
		// callback.
		HashMap<String, Object> snapshotChild = dataSnapshot.getValue(t);
		activity.storedCode.setText(activity.prefs.getString("000", ""));
		activity.url = snapshotChild.get("url").toString();
		activity.expectedKey = snapshotChild.get("key").toString();
		activity.urlInput.setText(snapshotChild.get("url").toString());
		if (snapshotChild.get("key").toString().equals(activity.expectedKey)) {
			// A code saved earlier by PasswordSubmitListener that still equals the current key
			// skips the entry screen; once the key in the database changes, the saved code no
			// longer matches.
			if (activity.storedCode.getText().toString().equals(snapshotChild.get("key").toString())) {
			activity.startActivity(activity.intent);
			activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
			activity.finish();	
		}else activity.lockView.setVisibility(View.GONE);}}

	@Override
	public void onChildChanged(DataSnapshot dataSnapshot, String previousChildName) {
		GenericTypeIndicator<HashMap<String, Object>> t = new PasswordMapTypeToken2(PasswordChildListener.this);
		String nodeName = dataSnapshot.getKey();
		HashMap<String, Object> snapshotChild = dataSnapshot.getValue(t);
		// Same steps as onChildAdded, so an edited key takes effect at once: a saved code that no
		// longer matches makes lockView hidden.
		activity.storedCode.setText(activity.prefs.getString("000", ""));
		activity.url = snapshotChild.get("url").toString();
		activity.expectedKey = snapshotChild.get("key").toString();
		activity.urlInput.setText(snapshotChild.get("url").toString());
		if (snapshotChild.get("key").toString().equals(activity.expectedKey)) {
			if (activity.storedCode.getText().toString().equals(snapshotChild.get("key").toString())) {
			activity.startActivity(activity.intent);
			activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
			activity.finish();	
		}else activity.lockView.setVisibility(View.GONE);}}

	@Override
	public void onChildRemoved(DataSnapshot dataSnapshot) {
		GenericTypeIndicator<HashMap<String, Object>> t = new PasswordRemovedTypeToken(PasswordChildListener.this);
		String nodeName = dataSnapshot.getKey();
		HashMap<String, Object> snapshotChild = dataSnapshot.getValue(t);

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
