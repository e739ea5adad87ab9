package com.ixravio.tv.app;

import android.view.View;
import android.widget.AdapterView;

// تعريف فئة WhachItemClickListener التي تنفذ OnItemClickListener
class WhachItemClickListener implements AdapterView.OnItemClickListener {
    // مرجع إلى كائن النشاط WhachEspActivity
    final WhachEspActivity activity;
    
    // مشيد الفئة WhachItemClickListener
    WhachItemClickListener(WhachEspActivity _activity) {
        // A click opens WebActivity with labelList[position], and "amp;" is removed everywhere:
        // "a?x=1&amp;y=2" becomes "a?x=1&y=2". labelList must follow the list order.
        activity = _activity;
    }
    
    // تنفيذ الطريقة onItemClick عند النقر على عنصر في واجهة القائمة
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // تحديد فئة الصفحة المستهدفة
        activity.intent.setClass(activity.getApplicationContext(), WebActivity.class);
        
        // استخراج رابط الصفحة وحذف 'amp;' منه
        activity.intent.putExtra("url", activity.labelList.get(position).replace("amp;", ""));
        
        // بدء النشاط المحدد باستخدام النية
        activity.startActivity(activity.intent);
    }
}
