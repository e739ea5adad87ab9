/*
 * Type token keeping HashMap<String, Object> at runtime, so a removed child's snapshot converts to
 * a string-keyed map.
 */
package com.ixravio.tv.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildRemovedType2 extends GenericTypeIndicator<HashMap<String, Object>> {
    final ChildListener parent;

    ChildRemovedType2(ChildListener parent) {
        this.parent = parent;
    }
}
