package com.ixravio.tv.app;

import android.view.View;

// تعريف فئة ViewNewsClickListener التي تنفذ OnClickListener
class ViewNewsClickListener implements View.OnClickListener {
    // مرجع إلى كائن النشاط ViewNewsActivity
    final ViewNewsActivity activity;

    // المشيد الذي يأخذ معلمة من نوع ViewNewsActivity
    ViewNewsClickListener(ViewNewsActivity _activity) {
        // A click on the attached view does nothing, and only the activity reference is kept.
        activity = _activity;
    }

    // تعريف طريقة onClick
    @Override
    public void onClick(View v) {
        // لا يوجد إجراء عند النقر
    }
}
