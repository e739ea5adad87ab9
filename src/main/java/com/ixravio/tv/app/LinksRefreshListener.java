/*
 * Handles the single read started after a child change. It rebuilds the activity's itemList from
 * every child of the snapshot and rebinds the links grid to that list. Cancellation is ignored.
 */
package com.ixravio.tv.app;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class LinksRefreshListener implements ValueEventListener {
    final LinksChildEventListener owner;

    LinksRefreshListener(LinksChildEventListener owner) {
        this.owner = owner;
    }

    @Override
    public void onCancelled(DatabaseError dbError) {
    }

    @Override
    public void onDataChange(DataSnapshot dbData) {
        // A new list replaces the old one before parsing, so if a child fails to decode, the grid
        // shows only the children read before the failure.
        owner.outerActivity.itemList = new ArrayList<>();
        try {

            GenericTypeIndicator<HashMap<String, Object>> type2 = new LinksRefreshTypeToken(this);

            for (DataSnapshot child : dbData.getChildren()) {

                HashMap<String, Object> map2 = child.getValue(type2);
                owner.outerActivity.itemList.add(map2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        owner.outerActivity.linksGrid.setAdapter(new LinksGridAdapter(owner.outerActivity, owner.outerActivity.itemList));
    }
}
