/*
 * Passed to DataSnapshot.getValue so that each child decodes as a string-keyed map; the
 * constructor only records the owning listener in host.
 */
package com.ixravio.tv.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Carries the HashMap<String, Object> type to Firebase, which generic type erasure would otherwise
 * lose.
 */
class ChangedChildTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final GroupChildEventListener host;

    ChangedChildTypeIndicator(GroupChildEventListener host) {
        this.host = host;
    }
}
