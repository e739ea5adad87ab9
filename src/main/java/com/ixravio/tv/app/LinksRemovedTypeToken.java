/*
 * Keeps the HashMap<String, Object> type at runtime so a removed links snapshot can be read as a
 * map.
 */
package com.ixravio.tv.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class LinksRemovedTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final LinksChildEventListener owner;

    LinksRemovedTypeToken(LinksChildEventListener owner) {
        this.owner = owner;
    }
}
