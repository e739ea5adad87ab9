/*
 * Lets LinksValueListener decode child snapshots into HashMap<String, Object> values by keeping
 * the generic type at runtime.
 */
package com.ixravio.tv.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class LinksValueTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final LinksValueListener owner;

    LinksValueTypeToken(LinksValueListener owner) {
        this.owner = owner;
    }
}
