/*
 * Type token that lets the child-added callback read a snapshot as a String-to-Object map; it
 * holds its creating listener.
 */
package com.ixravio.tv.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChannelAddedTypeIndicator2 extends GenericTypeIndicator<HashMap<String, Object>> {
    final ChannelChildEventListener parentListener;

    ChannelAddedTypeIndicator2(ChannelChildEventListener parentListener) {
        this.parentListener = parentListener;
    }
}
