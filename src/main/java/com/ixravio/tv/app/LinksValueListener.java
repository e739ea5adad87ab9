/*
 * Completes the single read started when a child is added. Every child of the snapshot is decoded
 * into a map and collected into a fresh itemList, which a new LinksGridAdapter then shows. A
 * cancelled read leaves the screen unchanged.
 */
package com.ixravio.tv.app;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class LinksValueListener implements ValueEventListener {
    final LinksChildEventListener owner;

    LinksValueListener(LinksChildEventListener owner) {
        this.owner = owner;
    }

    @Override
    public void onCancelled(DatabaseError dbError) {

    }

    @Override
    public void onDataChange(DataSnapshot dbData) {
        owner.outerActivity.itemList = new ArrayList<>();
        try {

            GenericTypeIndicator<HashMap<String, Object>> type2 = new LinksValueTypeToken(this);

            for (DataSnapshot child : dbData.getChildren()) {

                HashMap<String, Object> map2 = child.getValue(type2);
                owner.outerActivity.itemList.add(map2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The adapter is set even after a decode error. It gets the same list object the activity
        // now holds, which its rows read by position.
        owner.outerActivity.linksGrid.setAdapter(new LinksGridAdapter(owner.outerActivity, owner.outerActivity.itemList));

    }
}
