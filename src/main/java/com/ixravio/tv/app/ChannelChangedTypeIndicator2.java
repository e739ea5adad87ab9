/*
 * Type token that lets the child-changed callback read a snapshot as a String-to-Object map; it
 * holds its creating listener.
 */
package com.ixravio.tv.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChannelChangedTypeIndicator2 extends GenericTypeIndicator<HashMap<String, Object>> {
    final ChannelChildEventListener parentListener;

    ChannelChangedTypeIndicator2(ChannelChildEventListener parentListener) {
        this.parentListener = parentListener;
    }
}
