/*
 * Listens to child events on a Firebase query for GroupChannelActivity. On an added, changed or
 * removed event it reads the snapshot as a map through a type indicator, then asks for one read of
 * host.channelsReference, which a matching value listener handles. Moved events are ignored. A
 * cancelled listen shows the database error message.
 */
package com.ixravio.tv.app;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

class GroupChildEventListener implements ChildEventListener {
    final GroupChannelActivity host;

    GroupChildEventListener(GroupChannelActivity host) {
        this.host = host;
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        databaseError.getCode();
        AppHelper.showMessage(host.getApplicationContext(), databaseError.getMessage());
    }

    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String previousChildName) {
        ChannelAddedTypeIndicator t = new ChannelAddedTypeIndicator(this);
        dataSnapshot.getKey();
        HashMap hashMap = dataSnapshot.getValue(t);
        // No single child is applied here; the whole channelsReference is read once more, so n
        // quick events lead to n separate reads.
        host.channelsReference.addListenerForSingleValueEvent(new AddedChildValueListener(this));
    }

    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String previousChildName) {
        ChangedChildTypeIndicator t = new ChangedChildTypeIndicator(this);
        dataSnapshot.getKey();
        HashMap hashMap = dataSnapshot.getValue(t);
        host.channelsReference.addListenerForSingleValueEvent(new ChangedChildValueListener(this));
    }

    @Override
    public void onChildMoved(DataSnapshot dataSnapshot, String previousChildName) {
    }

    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {
        MapTypeIndicator t = new MapTypeIndicator(this);
        dataSnapshot.getKey();
        HashMap hashMap = dataSnapshot.getValue(t);
        host.channelsReference.addListenerForSingleValueEvent(new RemovedChildValueListener(this));
    }
}
