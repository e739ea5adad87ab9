/*
 * Keeps the channel screen's list in step with a realtime database location. Each added, changed
 * or removed child is read as a map. When its txt_channel value equals the current search text
 * exactly, it is added to or removed from the activity's shared channels list. After each such
 * change, the list view gets a new adapter over that same list, which redraws it. Moves are
 * ignored, and cancellation only reads the error's code and message.
 */
package com.ixravio.tv.app;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

class ChannelChildEventListener implements ChildEventListener {
    final VChannelXxxActivity vChannelActivity;

    ChannelChildEventListener(VChannelXxxActivity vChannelActivity) {
        this.vChannelActivity = vChannelActivity;
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        databaseError.getCode();
        databaseError.getMessage();
    }

    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String previousChildKey) {
        ChannelAddedTypeIndicator2 typeIndicator = new ChannelAddedTypeIndicator2(this);
        dataSnapshot.getKey();
        HashMap<String, Object> data = dataSnapshot.getValue(typeIndicator);
        // The child must carry a txt_channel value. The comparison is exact and case-sensitive, so
        // with search text "News" a child whose txt_channel is "news" is skipped.
        if (vChannelActivity.searchInput.getText().toString().equals(data.get("txt_channel").toString())) {
            vChannelActivity.channels.add(data);
            vChannelActivity.channelListView.setAdapter(new ChannelListAdapter3(vChannelActivity, vChannelActivity.channels));
        }
    }

    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String previousChildKey) {
        ChannelChangedTypeIndicator2 typeIndicator = new ChannelChangedTypeIndicator2(this);
        dataSnapshot.getKey();
        HashMap<String, Object> data = dataSnapshot.getValue(typeIndicator);
        if (vChannelActivity.searchInput.getText().toString().equals(data.get("txt_channel").toString())) {
            vChannelActivity.channels.add(data);
            vChannelActivity.channelListView.setAdapter(new ChannelListAdapter3(vChannelActivity, vChannelActivity.channels));
        }
    }

    @Override
    public void onChildMoved(DataSnapshot dataSnapshot, String previousChildKey) {
        
    }

    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {
        ChannelRemovedTypeIndicator typeIndicator = new ChannelRemovedTypeIndicator(this);
        dataSnapshot.getKey();
        HashMap<String, Object> data = dataSnapshot.getValue(typeIndicator);
        if (vChannelActivity.searchInput.getText().toString().equals(data.get("txt_channel").toString())) {
            // Removal relies on map equality, so it drops the first list entry whose keys and
            // values all equal the removed child's.
            vChannelActivity.channels.remove(data);
            vChannelActivity.channelListView.setAdapter(new ChannelListAdapter3(vChannelActivity, vChannelActivity.channels));
        }
    }
}
