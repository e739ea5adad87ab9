// Stand-in for Firebase Realtime Database (not served): a path in the JSON tree named by the
// system property firebase.data, read when a listener is added; events come on the main thread,
// child events once for each child in key order, value events with the whole node.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class DatabaseReference {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String path;
    private final Set<Object> listeners = Collections.newSetFromMap(new ConcurrentHashMap<Object, Boolean>());

    DatabaseReference(String path) {
        this.path = path;
    }

    /**
     * Children come once from a single file read; unlike Firebase, later changes never raise
     * further child events.
     */
    public ChildEventListener addChildEventListener(final ChildEventListener listener) {
        listeners.add(listener);
        final DataSnapshot node = read();
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                String previous = null;
                for (DataSnapshot child : node.getChildren()) {
                    if (!listeners.contains(listener)) {
                        return;
                    }
                    listener.onChildAdded(child, previous);
                    previous = child.getKey();
                }
            }
        });
        return listener;
    }

    /**
     * Fires onDataChange once, unlike Firebase, which calls again whenever the node changes.
     */
    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        listeners.add(listener);
        deliver(listener, read());
        return listener;
    }

    /**
     * The listener stays registered after firing, unlike Firebase, which drops a single-event
     * listener once it has been called.
     */
    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        listeners.add(listener);
        deliver(listener, read());
    }

    public void removeEventListener(ChildEventListener listener) {
        listeners.remove(listener);
    }

    public void removeEventListener(ValueEventListener listener) {
        listeners.remove(listener);
    }

    private void deliver(final ValueEventListener listener, final DataSnapshot node) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (listeners.contains(listener)) {
                    listener.onDataChange(node);
                }
            }
        });
    }

    private DataSnapshot read() {
        Object value = null;
        String file = System.getProperty("firebase.data", "");
        try {
            if (!file.isEmpty()) {
                value = new JSONTokener(new String(Files.readAllBytes(new File(file).toPath()), StandardCharsets.UTF_8)).nextValue();
            }
        } catch (Exception e) {
            // A bad file throws here on the caller's thread, where Firebase would report the
            // failure through onCancelled.
            throw new IllegalStateException("firebase.data: " + file, e);
        }
        String key = null;
        for (String part : path.split("/")) {
            if (part.isEmpty()) {
                continue;
            }
            key = part;
            value = value instanceof JSONObject ? ((JSONObject) value).opt(part) : null;
        }
        return new DataSnapshot(key, convert(value));
    }

    private static Object convert(Object json) {
        if (json instanceof JSONObject) {
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = ((JSONObject) json).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, convert(((JSONObject) json).opt(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) json).length(); i++) {
                list.add(convert(((JSONArray) json).opt(i)));
            }
            return list;
        }
        return json == JSONObject.NULL ? null : json;
    }
}
