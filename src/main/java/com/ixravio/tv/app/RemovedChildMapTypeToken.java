/*
 * GenericTypeIndicator subclass that lets Firebase getValue read a removed child as
 * HashMap<String, Object> despite type erasure.
 */
package com.ixravio.tv.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RemovedChildMapTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final HomeChildEventListener owner;

    RemovedChildMapTypeToken(HomeChildEventListener listener) {
        this.owner = listener;
    }
}
