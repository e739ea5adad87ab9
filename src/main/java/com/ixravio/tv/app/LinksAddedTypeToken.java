/*
 * Keeps the HashMap<String, Object> type at runtime so an added links snapshot decodes into a map.
 */
package com.ixravio.tv.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class LinksAddedTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final LinksChildEventListener owner;

    LinksAddedTypeToken(LinksChildEventListener owner) {
        this.owner = owner;
    }
}
