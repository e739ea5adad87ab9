/*
 * Grows HinActivity's server lists from Firebase child additions. Edits, removals and moves are
 * ignored, so the lists only grow while the listener is attached.
 */
package com.ixravio.tv.app;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

/**
 * Adds each server under MoviBall_match1 to channelData (read on a tap) and itemList (read by
 * ItemListAdapter2), and shows the list again.
 */
class MatchChildListener1 implements ChildEventListener {
    final HinActivity activity;

    MatchChildListener1(HinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
        HashMap<String, Object> server = snapshot.getValue(new MatchChildTypeIndicator());
        // Both lists get the same map instance, in arrival order.
        activity.channelData.add(server);
        activity.itemList.add(server);
        // A new adapter over channelData is set after every child, so the list view is rebuilt
        // once per server.
        activity.matchList.setAdapter(new ItemListAdapter2(activity, activity.channelData));
    }

    @Override
    public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
    }

    @Override
    public void onChildRemoved(DataSnapshot snapshot) {
    }

    @Override
    public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
    }

    @Override
    public void onCancelled(DatabaseError error) {
        error.getCode();
        error.getMessage();
    }
}
