/*
 * Lets LinksRefreshListener decode each child snapshot into a HashMap<String, Object> by keeping
 * the generic type at runtime.
 */
package com.ixravio.tv.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class LinksRefreshTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final LinksRefreshListener owner;

    LinksRefreshTypeToken(LinksRefreshListener owner) {
        this.owner = owner;
    }
}
