package com.ixravio.tv.app;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Rebuilds linkItemsPublic from all children, then stores the first item's "url" in stringValue6
 * and in the "player" preference.
 */
class PlayerUrlValueListener implements ValueEventListener {
    final HomeChildEventListener owner;

    PlayerUrlValueListener(HomeChildEventListener listener) {
        this.owner = listener;
    }
    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // Construct ArrayList
        owner.activity.linkItemsPublic = new ArrayList<>();
        try
        {
            PlayerUrlMapTypeToken playerUrlMapTypeToken = new PlayerUrlMapTypeToken(this);
            // A conversion failure stops the loop and keeps the items read so far. Index 0 below
            // is the first child returned.
            for (DataSnapshot postSnapShot: dataSnapshot.getChildren()) {
                // Get post object
                HashMap<String, Object> post = postSnapShot.getValue(playerUrlMapTypeToken);
                owner.activity.linkItemsPublic.add(post);

            }}catch(Exception e)
        {
            e.printStackTrace();
        }
        // With no child read, or a first child without a "url" value, the stored URL stays.
        if (owner.activity.linkItemsPublic.isEmpty() || owner.activity.linkItemsPublic.get(0).get("url") == null) return;
        owner.activity.stringValue6 = owner.activity.linkItemsPublic.get(0).get("url").toString();
        // commit() writes synchronously and blocks until done, unlike apply().
        owner.activity.playerPrefs.edit().putString("player", owner.activity.linkItemsPublic.get(0).get("url").toString()).commit();
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
