package com.ixravio.tv.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

// إعداد نوع تمثيلي للإشارة ItemTypeIndicator
class ItemTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    /**
     * Subclassing GenericTypeIndicator keeps HashMap<String, Object> available at runtime despite
     * type erasure.
     */
    final ValueListener parent;
    
    // المشيد (constructor) للفئة ItemTypeIndicator
    ItemTypeIndicator(ValueListener parent) {
        this.parent = parent;
    }
}
