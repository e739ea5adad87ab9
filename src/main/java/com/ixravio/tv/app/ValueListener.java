package com.ixravio.tv.app;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

// تعريف الفئة ValueListener التي تنفذ ValueEventListener
class ValueListener implements ValueEventListener {
    final FirebaseChildListener _parent;
    
    // المشيد (constructor) للفئة ValueListener
    ValueListener(FirebaseChildListener parent) {
        _parent = parent;
    }
    
    // تنفيذ طريقة onDataChange للانتباه إلى تغيير البيانات
    @Override
    public void onDataChange(DataSnapshot _dataSnapshot) {
        // إعداد قائمة فارغة لحفظ العناصر المسترجعة
        _parent.activity.unusedItems = new ArrayList<>();
        
        // The list is replaced before reading, so entries from an earlier read never remain. A
        // child that fails to convert ends the loop and keeps the earlier items. currentLink keeps
        // its value when no child, or a first child without a url, was read.
        try {
            // إعداد تمثيلي عنصر لفهم نوع البيانات المسترجعة
            ItemTypeIndicator _itemTI = new ItemTypeIndicator(this);
            
            // قراءة كل عنصر فرعي وإضافته إلى القائمة
            for (DataSnapshot _data : _dataSnapshot.getChildren()) {
                HashMap<String, Object> _item = _data.getValue(_itemTI);
                _parent.activity.unusedItems.add(_item);
            }
        } catch (Exception _e) {
            _e.printStackTrace();
        }
        
        // استخدام خاصية url للرابط المرجعي الأول في القائمة
        if (_parent.activity.unusedItems.isEmpty() || _parent.activity.unusedItems.get(0).get("url") == null) return;
        _parent.activity.currentLink = _parent.activity.unusedItems.get(0).get("url").toString();
    }
    
    // تنفيذ طريقة onCancelled عند حدوث خطأ
    @Override
    public void onCancelled(DatabaseError _databaseError) {
    }
}
