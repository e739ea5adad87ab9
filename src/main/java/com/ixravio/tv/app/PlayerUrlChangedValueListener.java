package com.ixravio.tv.app;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Same refresh as PlayerUrlValueListener, triggered by child changes. The list is fully replaced,
 * never merged.
 */
class PlayerUrlChangedValueListener implements ValueEventListener {
    final HomeChildEventListener owner;

    PlayerUrlChangedValueListener(HomeChildEventListener listener) {
        this.owner = listener;
    }
    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // Construct ArrayList
        owner.activity.playerLinks = new ArrayList<>();
        try
        {
            PlayerUrlChangedMapTypeToken playerUrlChangedMapTypeToken = new PlayerUrlChangedMapTypeToken(this);
            // An exception ends the loop early, but entries already added stay in playerLinks.
            for (DataSnapshot postSnapShot: dataSnapshot.getChildren()) {
                // Get post object
                HashMap<String, Object> post = postSnapShot.getValue(playerUrlChangedMapTypeToken);
                owner.activity.playerLinks.add(post);

            }}catch(Exception e)
        {
            e.printStackTrace();
        }
        // With no child read, or a first child without a "url" value, the stored URL stays.
        if (owner.activity.playerLinks.isEmpty() || owner.activity.playerLinks.get(0).get("url") == null) return;
        owner.activity.playerUrl = owner.activity.playerLinks.get(0).get("url").toString();
        // commit() persists synchronously, so the preference is written before this method
        // returns.
        owner.activity.playerPrefs.edit().putString("player", owner.activity.playerLinks.get(0).get("url").toString()).commit();
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
