/*
 * GenericTypeIndicator subclass that lets getValue read an added child as HashMap<String, Object>
 * despite type erasure.
 */
package com.ixravio.tv.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ItemMapTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final ItemChildEventListener owner;

    ItemMapTypeToken(ItemChildEventListener listener) {
        this.owner = listener;
    }
}
