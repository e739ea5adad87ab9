package com.ixravio.tv.app;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

// تعريف الفئة FirebaseChildListener التي تنفذ واجهة ChildEventListener
class FirebaseChildListener implements ChildEventListener {
    // مرجع إلى نشاط ViewActivity
    final ViewActivity activity;
    
    // مشيد الفئة FirebaseChildListener
    FirebaseChildListener(ViewActivity _activity) {
        activity = _activity;
    }
    
    // طريقة تُستدعى عند إلغاء الاستماع بسبب خطأ
    @Override
    public void onCancelled(DatabaseError error) {
        final int _errorCode = error.getCode();
        final String _errorMessage = error.getMessage();
    }
    
    // طريقة تُستدعى عند إضافة عنصر جديد إلى القائمة
    @Override
    public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
        ChildSnapshotType _ind = new ChildSnapshotType(this);
        final String _childKey = snapshot.getKey();
        final HashMap<String, Object> _childValue = snapshot.getValue(_ind);
        // An added child does not update state directly. It triggers a one-time read of
        // linkReference that rebuilds unusedItems and currentLink.
        activity.linkReference.addListenerForSingleValueEvent(new ValueListener(this));
    }
    
    // طريقة تُستدعى عند تغيير عنصر في القائمة
    @Override
    public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
        ChildChangedType3 _ind = new ChildChangedType3(this);
        final String _childKey = snapshot.getKey();
        final HashMap<String, Object> _childValue = snapshot.getValue(_ind);
        // A changed child triggers the same full re-read, through ValueListener2.
        activity.linkReference.addListenerForSingleValueEvent(new ValueListener2(this));
    }
    
    // طريقة تُستدعى عند نقل عنصر في القائمة
    @Override
    public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
    }
    
    // طريقة تُستدعى عند إزالة عنصر من القائمة
    @Override
    public void onChildRemoved(DataSnapshot snapshot) {
        // Removal only reads the child and triggers no re-read of linkReference.
        ChildRemovedType3 _ind = new ChildRemovedType3(this);
        final String _childKey = snapshot.getKey();
        final HashMap<String, Object> _childValue = snapshot.getValue(_ind);
    }
}
