/*
 * GenericTypeIndicator subclass that lets getValue read each child on a changed-path re-read as
 * HashMap<String, Object>.
 */
package com.ixravio.tv.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class PlayerUrlChangedMapTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final PlayerUrlChangedValueListener owner;

    PlayerUrlChangedMapTypeToken(PlayerUrlChangedValueListener listener) {
        this.owner = listener;
    }
}
