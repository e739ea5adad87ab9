/*
 * Type token whose subclass keeps the HashMap<String, Object> type, so getValue on a snapshot can
 * return a typed map.
 */
package com.ixravio.tv.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildAddedType2 extends GenericTypeIndicator<HashMap<String, Object>> {
    final ChildListener parent;
    ChildAddedType2(ChildListener parent) {
        this.parent = parent;
    }
}
