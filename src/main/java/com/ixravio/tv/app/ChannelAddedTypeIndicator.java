/*
 * Type token for Firebase's getValue that keeps the HashMap<String, Object> type, so a snapshot is
 * read as a string-keyed map.
 */
package com.ixravio.tv.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChannelAddedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final GroupChildEventListener host;

    ChannelAddedTypeIndicator(GroupChildEventListener host) {
        this.host = host;
    }
}
