/*
 * Captures the HashMap<String, Object> type at runtime so a removed channel snapshot can be
 * decoded into a map.
 */
package com.ixravio.tv.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChannelRemovedTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final ChannelListChildEventListener owner;

    ChannelRemovedTypeToken(ChannelListChildEventListener owner) {
        this.owner = owner;
    }
}
