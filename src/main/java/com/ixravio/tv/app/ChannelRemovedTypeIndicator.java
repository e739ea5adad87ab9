/*
 * Type token that lets the child-removed callback read a snapshot as a String-to-Object map; it
 * holds its creating listener.
 */
package com.ixravio.tv.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChannelRemovedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final ChannelChildEventListener parentListener;

    ChannelRemovedTypeIndicator(ChannelChildEventListener parentListener) {
        this.parentListener = parentListener;
    }
}
