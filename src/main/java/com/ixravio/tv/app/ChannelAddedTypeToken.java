/*
 * Carries the HashMap<String, Object> type argument at runtime so Firebase can decode an added
 * channel snapshot into a map.
 */
package com.ixravio.tv.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChannelAddedTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final ChannelListChildEventListener owner;

    ChannelAddedTypeToken(ChannelListChildEventListener owner) {
        this.owner = owner;
    }
}
