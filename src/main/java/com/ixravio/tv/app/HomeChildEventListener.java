/*
 * Watches a Firebase location for HomeActivity and re-reads linkPlayerRef once for each child that
 * is added or changed, which refreshes the activity's player links. Added children are passed to
 * PlayerUrlValueListener and changed ones to PlayerUrlChangedValueListener. Removed and moved
 * children start no read.
 */
package com.ixravio.tv.app;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

class HomeChildEventListener implements ChildEventListener {
    final HomeActivity activity;

    HomeChildEventListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }
    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String previousChildName) {
        ChildMapTypeToken childMapTypeToken = new ChildMapTypeToken(this);
        String key = dataSnapshot.getKey();

        HashMap<String, Object> newPost = dataSnapshot.getValue(childMapTypeToken);

        // A single-value listener fires once and then detaches, so each added child costs one
        // read. At first attach with three existing children, three reads run and each one
        // rebuilds playerLinks.
        activity.linkPlayerRef.addListenerForSingleValueEvent(new PlayerUrlValueListener(this));
    }

    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String previousChildName) {
        ChangedChildMapTypeToken changedChildMapTypeToken = new ChangedChildMapTypeToken(this);
        String key = dataSnapshot.getKey();

        HashMap<String, Object> newPost = dataSnapshot.getValue(changedChildMapTypeToken);

        // A change also triggers a full one-shot re-read of linkPlayerRef rather than applying the
        // changed child itself.
        activity.linkPlayerRef.addListenerForSingleValueEvent(new PlayerUrlChangedValueListener(this));
    }

    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {
        RemovedChildMapTypeToken removedChildMapTypeToken = new RemovedChildMapTypeToken(this);
        String key = dataSnapshot.getKey();

        HashMap<String, Object> newPost = dataSnapshot.getValue(removedChildMapTypeToken);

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
