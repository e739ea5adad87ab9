/*
 * Lets getValue decode a changed links snapshot into a HashMap<String, Object> by keeping its type
 * at runtime.
 */
package com.ixravio.tv.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class LinksChangedTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final LinksChildEventListener owner;

    LinksChangedTypeToken(LinksChildEventListener owner) {
        this.owner = owner;
    }
}
