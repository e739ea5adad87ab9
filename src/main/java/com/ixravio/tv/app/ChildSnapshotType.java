package com.ixravio.tv.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

// تحديد نوع البيانات المقروءة من DataSnapshot عند إضافة عنصر
class ChildSnapshotType extends GenericTypeIndicator<HashMap<String, Object>> {
    /**
     * Subclassing GenericTypeIndicator keeps HashMap<String, Object> available at runtime despite
     * type erasure.
     */
    final FirebaseChildListener parent;
    
    ChildSnapshotType(FirebaseChildListener _parent) {
        parent = _parent;
    }
}
