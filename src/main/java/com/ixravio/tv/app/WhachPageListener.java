package com.ixravio.tv.app;

import java.util.HashMap;

// تعريف فئة WhachPageListener التي تنفذ RequestCallback
class WhachPageListener implements RequestCallback {
    // مرجع إلى كائن النشاط WhachEspActivity
    final WhachEspActivity activity;
    
    // مشيد الفئة WhachPageListener
    WhachPageListener(WhachEspActivity _activity) {
        activity = _activity;
    }
    
    // تنفيذ الطريقة onSuccess عند نجاح تحميل الصفحة
    @Override
    public void onSuccess(String tag, String body, HashMap<String, Object> headers) {
        try {
            // حساب مواقع العلامات في النص باستخدام indexOf
            activity.endIndex = body.indexOf("</i></a></li></ul></div></div>");
            // If either marker is missing, indexOf gives -1 and substring throws, so nothing is
            // parsed. The end marker must also come after the heading.
            activity.scanIndex = body.indexOf("<titleshape>سيرفرات المشاهدة<");
            
            // استخدام وظائف تحليل لاستخراج البيانات المطلوبة
            activity.parseList(body.substring((int) activity.scanIndex, (int) activity.endIndex), 3d, "<btn data-url=\"", "\"");
            // All four passes parse the same slice. For example, scanIndex 100 and endIndex 400
            // give characters 100 to 399.
            activity.parseList(body.substring((int) activity.scanIndex, (int) activity.endIndex), 2d, "<btn data-url=\"", "\"");
            activity.parseList(body.substring((int) activity.scanIndex, (int) activity.endIndex), 1d, "<strong>", "<");
            activity.parseList(body.substring((int) activity.scanIndex, (int) activity.endIndex), 0d, "<btn data-url=\"", "\"");
        } catch (Exception e) {
            // تجاهل الاستثناءات في حالة حدوثها
        }
    }
    
    // تنفيذ الطريقة onFailure عند فشل تحميل الصفحة
    @Override
    public void onFailure(String tag, String message) {
    }
}
