/*
 * GenericTypeIndicator subclass that lets Firebase getValue read an added child as HashMap<String,
 * Object> despite type erasure.
 */
package com.ixravio.tv.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildMapTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final HomeChildEventListener owner;

    ChildMapTypeToken(HomeChildEventListener listener) {
        this.owner = listener;
    }
}
