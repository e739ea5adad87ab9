/*
 * A GenericTypeIndicator fixed to HashMap<String, Object> so Firebase snapshot values can be read
 * as maps; it also holds its GroupChildEventListener.
 */
package com.ixravio.tv.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MapTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final GroupChildEventListener owner;

    MapTypeIndicator(GroupChildEventListener owner) {
        this.owner = owner;
    }
}
