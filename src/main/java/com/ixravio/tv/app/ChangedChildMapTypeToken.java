/*
 * GenericTypeIndicator subclass that lets Firebase getValue read a changed child as
 * HashMap<String, Object> despite type erasure.
 */
package com.ixravio.tv.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChangedChildMapTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final HomeChildEventListener owner;

    ChangedChildMapTypeToken(HomeChildEventListener listener) {
        this.owner = listener;
    }
}
