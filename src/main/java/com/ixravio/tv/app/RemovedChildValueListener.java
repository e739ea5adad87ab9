/*
 * Single-value listener that rebuilds the host's channelList from every child of the snapshot,
 * each converted to a map. It then sets a new ChannelAdapter on channelGrid and hides the loading
 * bar.
 */
package com.ixravio.tv.app;

import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One-time read of the whole channels node: replaces channelList with every child and rebuilds the
 * grid.
 */
class RemovedChildValueListener implements ValueEventListener {
    final GroupChildEventListener owner;

    RemovedChildValueListener(GroupChildEventListener owner) {
        this.owner = owner;
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // A new list is made rather than calling clear(), so an adapter still holding the old list
        // is not changed under it.
        owner.host.channelList = new ArrayList<>();
        // A child that fails to convert ends the loop. Children read before it are kept, and the
        // grid is still rebuilt below.
        try {
            GenericTypeIndicator<HashMap<String, Object>> t = new SnapshotMapTypeIndicator(this);
            for (DataSnapshot child : dataSnapshot.getChildren()) {
                owner.host.channelList.add(child.getValue(t));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        owner.host.channelGrid.setAdapter(new ChannelAdapter(owner.host, owner.host.channelList));
        owner.host.loadingBar.setVisibility(View.GONE);
    }
}
