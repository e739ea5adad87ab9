package com.ixravio.tv.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

// إعداد نوع تمثيلي للإشارة ChildRemovedType3
class ChildRemovedType3 extends GenericTypeIndicator<HashMap<String, Object>> {
    /**
     * Subclassing GenericTypeIndicator keeps HashMap<String, Object> available at runtime despite
     * type erasure.
     */
    final FirebaseChildListener parent;
    
    // المشيد (constructor) للفئة ChildRemovedType3
    ChildRemovedType3(FirebaseChildListener parent) {
        this.parent = parent;
    }
}
