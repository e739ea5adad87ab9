/*
 * Type token carrying HashMap<String, Object>, so SingleValueListener can turn each child snapshot
 * into a typed map.
 */
package com.ixravio.tv.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ListValueType extends GenericTypeIndicator<HashMap<String, Object>> {
    final SingleValueListener parent;
    ListValueType(SingleValueListener parent) {
        this.parent = parent;
    }
}
