package com.ixravio.tv.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

// إعداد نوع تمثيلي للإشارة ItemTypeIndicator2
class ItemTypeIndicator2 extends GenericTypeIndicator<HashMap<String, Object>> {
    /**
     * Subclassing GenericTypeIndicator keeps HashMap<String, Object> available at runtime despite
     * type erasure.
     */
    final ValueListener2 parent;
    
    // المشيد (constructor) للفئة ItemTypeIndicator2
    ItemTypeIndicator2(ValueListener2 parent) {
        this.parent = parent;
    }
}
