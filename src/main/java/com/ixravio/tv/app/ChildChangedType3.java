package com.ixravio.tv.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

// إعداد نوع تمثيلي للإشارة ChildChangedType3
class ChildChangedType3 extends GenericTypeIndicator<HashMap<String, Object>> {
    /**
     * Subclassing GenericTypeIndicator keeps HashMap<String, Object> available at runtime despite
     * type erasure.
     */
    final FirebaseChildListener parent;
    
    // المشيد (constructor) للفئة ChildChangedType3
    ChildChangedType3(FirebaseChildListener parent) {
        this.parent = parent;
    }
}
