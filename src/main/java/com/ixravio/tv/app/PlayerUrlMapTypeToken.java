/*
 * GenericTypeIndicator subclass that lets getValue read each player link child as HashMap<String,
 * Object>.
 */
package com.ixravio.tv.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class PlayerUrlMapTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final PlayerUrlValueListener owner;

    PlayerUrlMapTypeToken(PlayerUrlValueListener listener) {
        this.owner = listener;
    }
}
