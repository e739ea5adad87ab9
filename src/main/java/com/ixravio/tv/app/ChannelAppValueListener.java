/*
 * Firebase value listener that rebuilds the owning activity's channel list from a snapshot's
 * direct children, decoding each one into a map. It then sets a new ChannelAppAdapter over that
 * list on the channel grid. The activity is reached through the ChannelAppDataListener's own
 * owner, and cancellation does nothing.
 */
package com.ixravio.tv.app;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class ChannelAppValueListener implements ValueEventListener {

	final ChannelAppDataListener owner;

	ChannelAppValueListener(ChannelAppDataListener owner) {
		this.owner = owner;
	}//  ctor

	@Override
	public void onCancelled(DatabaseError error) {}

	@Override
	public void onDataChange(DataSnapshot snapshot) {

                // Creates a fresh list on every change, so the grid reflects only the latest
                // snapshot and never accumulated older entries.
                owner.owner.channelList = new ArrayList<>();

                // children nodes

                try {
                    
                    GenericTypeIndicator<HashMap<String, Object>> t = new ChannelAppEntryTypeToken(this);

                    for (DataSnapshot dataValue : snapshot.getChildren()) {

                        HashMap<String, Object> channelEntry = dataValue.getValue(t);

                        owner.owner.channelList.add(channelEntry);

                    }//end for

                } catch (Exception value) {value.printStackTrace();}
                
                // Runs even if decoding stopped partway, so the grid shows whichever children were
                // read before the exception.
                owner.owner.channelGrid.setAdapter(new ChannelAppAdapter(owner.owner, owner.owner.channelList));
                
            }//  onDataChange

}//class ChannelAppValueListener
