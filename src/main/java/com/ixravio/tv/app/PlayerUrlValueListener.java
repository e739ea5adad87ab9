package com.ixravio.tv.app;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Rebuilds playerLinks from all children, then stores the first item's "url" in playerUrl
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
        owner.activity.playerLinks = new ArrayList<>();
        try
        {
            PlayerUrlMapTypeToken playerUrlMapTypeToken = new PlayerUrlMapTypeToken(this);
            // A conversion failure stops the loop and keeps the items read so far. Index 0 below
            // is the first child returned.
            for (DataSnapshot postSnapShot: dataSnapshot.getChildren()) {
                // Get post object
                HashMap<String, Object> post = postSnapShot.getValue(playerUrlMapTypeToken);
                owner.activity.playerLinks.add(post);

            }}catch(Exception e)
        {
            e.printStackTrace();
        }
        // With no child read, or a first child without a "url" value, the stored URL stays.
        if (owner.activity.playerLinks.isEmpty() || owner.activity.playerLinks.get(0).get("url") == null) return;
        owner.activity.playerUrl = owner.activity.playerLinks.get(0).get("url").toString();
        // commit() writes synchronously and blocks until done, unlike apply().
        owner.activity.playerPrefs.edit().putString("player", owner.activity.playerLinks.get(0).get("url").toString()).commit();
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
