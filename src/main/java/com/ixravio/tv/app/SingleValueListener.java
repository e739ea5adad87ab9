/*
 * Runs once for each read started by ChildListener. It rebuilds the activity's entries from every
 * child of the snapshot as a string-keyed map, then copies the first entry's url value into
 * targetUrl.
 */
package com.ixravio.tv.app;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class SingleValueListener implements ValueEventListener {
    final ChildListener parent;
    SingleValueListener(ChildListener p) { this.parent = p; }
    @Override
    public void onDataChange(DataSnapshot snap) {
        // entries is replaced before conversion, so a failing child leaves only the children read
        // before it; the exception is printed and the loop stops.
        parent.activity.entries = new ArrayList<>();
        try {
            final GenericTypeIndicator<HashMap<String, Object>> _lind = new ListValueType(this);
            for (DataSnapshot d : snap.getChildren()) {
                HashMap<String, Object> item = d.getValue(_lind);
                parent.activity.entries.add(item);
            }
        } catch (Exception e) { e.printStackTrace(); }
        // With no children, or a first entry that lacks "url", targetUrl keeps its previous value.
        if (parent.activity.entries.isEmpty() || parent.activity.entries.get(0).get("url") == null) return;
        // toString accepts any stored type, so a numeric url becomes its text form.
        String url = parent.activity.entries.get(0).get("url").toString();
        parent.activity.targetUrl = url;
    }
    @Override
    public void onCancelled(DatabaseError e) {}
}
