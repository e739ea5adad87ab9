package com.ixravio.tv.app;

import java.util.HashMap;

// تعريف فئة NewsPageListener التي تنفذ RequestCallback
class NewsPageListener implements RequestCallback {
    // مرجع إلى كائن النشاط ViewNewsActivity
    final ViewNewsActivity activity;

    // تعريف المشيد الذي يأخذ معلمة من نوع ViewNewsActivity
    NewsPageListener(ViewNewsActivity _activity) {
        activity = _activity;
    }

    // تعريف الطريقة onSuccess التي تُستدعى عند نجاح تحميل الصفحة
    @Override
    public void onSuccess(String tag, String body, HashMap<String, Object> headers) {
        // Pass 1 always runs before pass 0, and both parse the span from article-body to box.
        try {
            // استدعاء دالة parseNews لتحليل الأخبار
            activity.parseNews(body, 1d, "<div class=\"article-body\">", "<div class=\"box\">");
        } catch (Exception e) {
            // تجاهل الاستثناءات القابلة للتجاهل
        }
        // Separate try blocks let pass 0 run even when pass 1 throws.
        try {
            // استدعاء دالة parseNews مرة أخرى بالقيمة 0
            activity.parseNews(body, 0d, "<div class=\"article-body\">", "<div class=\"box\">");
        } catch (Exception e) {
            // تجاهل الاستثناءات القابلة للتجاهل
        }
    }

    // تعريف الطريقة onFailure، لا تفعل شيئاً
    @Override
    public void onFailure(String tag, String message) {
    }
}
