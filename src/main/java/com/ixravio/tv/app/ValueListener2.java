package com.ixravio.tv.app;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

// تعريف الفئة ValueListener2 التي تنفذ ValueEventListener
class ValueListener2 implements ValueEventListener {
    final FirebaseChildListener parent;
    
    // المشيد (constructor) للفئة ValueListener2
    ValueListener2(FirebaseChildListener parent) {
        this.parent = parent;
    }
    
    // تنفيذ طريقة onDataChange للانتباه إلى تغيير البيانات
    @Override
    public void onDataChange(DataSnapshot _dataSnapshot) {
        // إعداد قائمة فارغة لحفظ العناصر المسترجعة
        parent.activity.unusedItems = new ArrayList<>();
        
        // The list is replaced before reading, so entries from an earlier read never remain. A
        // child that fails to convert ends the loop and keeps the earlier items. currentLink keeps
        // its value when no child, or a first child without a url, was read.
        try {
            // إعداد تمثيلي عنصر لفهم نوع البيانات المسترجعة
            ItemTypeIndicator2 _itemTI = new ItemTypeIndicator2(this);
            
            // قراءة كل عنصر فرعي وإضافته إلى القائمة
            for (DataSnapshot _data : _dataSnapshot.getChildren()) {
                HashMap<String, Object> _item = _data.getValue(_itemTI);
                parent.activity.unusedItems.add(_item);
            }
        } catch (Exception _e) {
            _e.printStackTrace();
        }
        
        // استخدام خاصية url للرابط المرجعي الأول في القائمة
        if (parent.activity.unusedItems.isEmpty() || parent.activity.unusedItems.get(0).get("url") == null) return;
        parent.activity.currentLink = parent.activity.unusedItems.get(0).get("url").toString();
    }
    
    // تنفيذ طريقة onCancelled عند حدوث خطأ
    @Override
    public void onCancelled(DatabaseError _databaseError) {
    }
}
