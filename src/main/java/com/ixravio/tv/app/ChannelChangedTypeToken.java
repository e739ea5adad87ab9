/*
 * Keeps the HashMap<String, Object> type at runtime, which lets getValue turn a changed channel
 * snapshot into a map.
 */
package com.ixravio.tv.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChannelChangedTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final ChannelListChildEventListener owner;

    ChannelChangedTypeToken(ChannelListChildEventListener owner) {
        this.owner = owner;
    }
}
