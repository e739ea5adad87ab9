/*
 * Firebase child listener for HomeActivity in which only child additions lead anywhere. Each added
 * child is read as a map and passed, together with this listener, to an UpdateCheckListener that
 * is attached as a one-shot read on the activity's updateAppRef.
 */
package com.ixravio.tv.app;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

class ItemChildEventListener implements ChildEventListener {
    final HomeActivity activity;

    ItemChildEventListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }
    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String previousChildName) {
        ItemMapTypeToken typeIndicator = new ItemMapTypeToken(this);
        String key = dataSnapshot.getKey();

        HashMap<String, Object> newPost = dataSnapshot.getValue(typeIndicator);
        // A one-shot listener detaches after its first result, so n existing children at attach
        // time issue n separate reads of updateAppRef. Each read carries its own child's map.
        activity.updateAppRef.addListenerForSingleValueEvent(new UpdateCheckListener(this, newPost));
    }

    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String previousChildName) {
        ConfigTypeIndicator typeIndicator = new ConfigTypeIndicator(this);
        String key = dataSnapshot.getKey();

        HashMap<String, Object> newPost = dataSnapshot.getValue(typeIndicator);

    }

    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {
        ValueTypeIndicator typeIndicator = new ValueTypeIndicator(this);
        String key = dataSnapshot.getKey();

        HashMap<String, Object> newPost = dataSnapshot.getValue(typeIndicator);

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
