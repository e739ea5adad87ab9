// Stand-in for Firebase Realtime Database (not served): one node of the stand-in's tree.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DataSnapshot {

    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(GenericTypeIndicator<T> type) {
        // Ignores the type indicator and casts the raw value unchecked, unlike Firebase, which
        // converts the data into that type.
        return (T) value;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> child : new TreeMap<>((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot(String.valueOf(child.getKey()), child.getValue()));
            }
        } else if (value instanceof List) {
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                children.add(new DataSnapshot(String.valueOf(i), list.get(i)));
            }
        }
        return children;
    }
}
