/*
 * Listens for child events under a database location, and only an added child leads to further
 * work. Each added child starts a one-time read of the activity's databaseRef through
 * SingleValueListener, which rebuilds the activity's entries and targetUrl. Changed and removed
 * children are converted with their own type tokens, and moves are ignored.
 */
package com.ixravio.tv.app;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildListener implements ChildEventListener {
    final VideoWatchActivity activity;

    ChildListener(VideoWatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildAdded(DataSnapshot snap, String previousChildName) {
        GenericTypeIndicator<HashMap<String, Object>> _ind = new ChildAddedType2(this);
        snap.getKey();
        snap.getValue(_ind);
        // A new single-value listener is made for each added child, so several additions in a row
        // start several full reads of databaseRef.
        activity.databaseRef.addListenerForSingleValueEvent(new SingleValueListener(this));
    }

    @Override
    public void onChildChanged(DataSnapshot snap, String previousChildName) {
        GenericTypeIndicator<HashMap<String, Object>> _ind = new ChildChangedType2(this);
        snap.getKey();
        snap.getValue(_ind);
    }

    @Override
    public void onChildMoved(DataSnapshot snap, String previousChildName) {
    }

    @Override
    public void onChildRemoved(DataSnapshot snap) {
        GenericTypeIndicator<HashMap<String, Object>> _ind = new ChildRemovedType2(this);
        snap.getKey();
        snap.getValue(_ind);
    }

    @Override
    public void onCancelled(DatabaseError err) {
        err.getCode();
        err.getMessage();
    }
}
