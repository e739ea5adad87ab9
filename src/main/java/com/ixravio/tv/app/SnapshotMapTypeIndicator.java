/*
 * A GenericTypeIndicator fixed to HashMap<String, Object> for reading Firebase snapshot values as
 * maps; it holds its RemovedChildValueListener.
 */
package com.ixravio.tv.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class SnapshotMapTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final RemovedChildValueListener owner;

    SnapshotMapTypeIndicator(RemovedChildValueListener owner) {
        this.owner = owner;
    }
}
