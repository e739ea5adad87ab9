/*
 * Firebase child listener that keeps the servers activity's serverList in step with the database
 * for the channel named in the title text. Added and changed children whose txt_channel matches
 * the title are appended, and removed ones are taken out. After each matching update a new
 * ChannelServersAdapter is set on the grid, and matching adds also hide the loading bar.
 */
package com.ixravio.tv.app;

import android.view.View;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChannelServersChildListener implements ChildEventListener {

	final ChannelServersActivity owner;

	ChannelServersChildListener(ChannelServersActivity owner) {
		this.owner = owner;
	}//  ctor

	@Override
	public void onCancelled(DatabaseError error) {

                error.getCode();

                // Shows the database error text as a message through AppHelper and leaves the list
                // as it is.
                AppHelper.showMessage(owner.getApplicationContext(), error.getMessage());

            }// onCancelled

	@Override
	public void onChildAdded(DataSnapshot dataSnapshot, String stringPrev) {

                    GenericTypeIndicator<HashMap<String, Object>> t = new ChannelServersAddedTypeToken(this);

                    String entrySnapshot = dataSnapshot.getKey();

                    HashMap<String, Object> hashmap = dataSnapshot.getValue(t);

                    // Filters by exact string equality with the title text. A child without
                    // txt_channel throws NullPointerException here.
                    if (owner.titleText.getText().toString().equals(hashmap.get("txt_channel").toString())) {

                        owner.serverList.add(hashmap);
                        owner.channelGrid.setAdapter(new ChannelServersAdapter(owner, owner.serverList));

                        owner.loadingBar.setVisibility(View.GONE);

                    }

            }//onChildAdded

	@Override
	public void onChildChanged(DataSnapshot dataSnapshot, String stringPrev) {

                GenericTypeIndicator<HashMap<String, Object>> t = new  ChannelServersChangedTypeToken(this);

                String entrySnapshot = dataSnapshot.getKey();

                HashMap<String, Object> hashmap = dataSnapshot.getValue(t);

                if (owner.titleText.getText().toString().equals(hashmap.get("txt_channel").toString())) {

                    owner.serverList.add(hashmap);
                    owner.channelGrid.setAdapter(new ChannelServersAdapter(owner, owner.serverList));

                }

            }//onChildChanged

	@Override
	public void onChildRemoved(DataSnapshot dataSnapshot) {

                // The type token is a HashMapTypeIndicator, which the assignment shows is a
                // GenericTypeIndicator for the same map type.
                GenericTypeIndicator<HashMap<String, Object>> t = new HashMapTypeIndicator(this);

                String entrySnapshot = dataSnapshot.getKey();

                HashMap<String, Object> hashmap = dataSnapshot.getValue(t);

                if (owner.titleText.getText().toString().equals(hashmap.get("txt_channel").toString())) {

                    // List removal uses HashMap equality, so only an entry whose keys and values
                    // all equal the removed snapshot's map is dropped. If nothing matches, the
                    // list is unchanged.
                    owner.serverList.remove(hashmap);
                    owner.channelGrid.setAdapter(new ChannelServersAdapter(owner, owner.serverList));

                }

            }//onChildRemoved

	@Override
	public void onChildMoved(DataSnapshot snapshot, String previousChildName) {}

}//class ChannelServersChildListener
