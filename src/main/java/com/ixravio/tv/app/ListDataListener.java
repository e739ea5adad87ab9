/*
 * Handles a Firebase value read for the channel list. It rebuilds channelList on the activity
 * reached through ChannelDataListener from the snapshot's children, binds a new ChannelListAdapter
 * to channelGrid, then schedules a RefreshTask to run one second later on the activity's
 * scheduler. Cancelled reads are ignored and change nothing.
 */
package com.ixravio.tv.app;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class ListDataListener implements ValueEventListener {
    final ChannelDataListener owner;

    ListDataListener(ChannelDataListener owner) {
        this.owner = owner;
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }

    // Collect each child of the snapshot as a map
    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // A fresh list replaces the old one, so the new adapter never sees rows from an earlier
        // read.
        owner.owner.channelList = new ArrayList<HashMap<String, Object>>();
        try {
            // The anonymous subclass keeps the full generic type at runtime, which Firebase needs
            // to convert each child into a HashMap.
            GenericTypeIndicator<HashMap<String, Object>> t = new GenericTypeIndicator<HashMap<String, Object>>() {
            };
            for (DataSnapshot record : dataSnapshot.getChildren()) {
                // If a child cannot be converted, the exception ends the loop; children added
                // before it stay in the list.
                HashMap<String, Object> mapValue = record.getValue(t);
                owner.owner.channelList.add(mapValue);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        // This runs even after a failed conversion, so the grid shows whatever partial or empty
        // list was built.
        owner.owner.channelGrid.setAdapter(new ChannelListAdapter(owner.owner, owner.owner.channelList));
        // Run the refresh task after one second
        owner.owner.pendingTask = new RefreshTask(this);
        // The delay is 1000 ms and the task runs once; pendingTask keeps a reference to it on the
        // activity.
        owner.owner.scheduler.schedule(owner.owner.pendingTask, 1000);
    }
}
