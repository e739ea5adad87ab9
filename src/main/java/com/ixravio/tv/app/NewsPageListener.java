package com.ixravio.tv.app;

import java.util.HashMap;

// تعريف فئة NewsPageListener التي تنفذ PageLoadCallback2
class NewsPageListener implements PageLoadCallback2 {
    // مرجع إلى كائن النشاط ViewNewsActivity
    final ViewNewsActivity activity;

    // تعريف المشيد الذي يأخذ معلمة من نوع ViewNewsActivity
    NewsPageListener(ViewNewsActivity _activity) {
        activity = _activity;
    }

    // تعريف الطريقة onSuccess التي تُستدعى عند نجاح تحميل الصفحة
    @Override
    public void onSuccess(String url, String textx, HashMap<String, Object> map) {
        // Pass 1 always runs before pass 0, and both parse the span from article-body to box.
        try {
            // استدعاء دالة parseNews لتحليل الأخبار
            activity.parseNews(textx, 1d, "<div class=\"article-body\">", "<div class=\"box\">");
        } catch (Exception e) {
            // تجاهل الاستثناءات القابلة للتجاهل
        }
        // Separate try blocks let pass 0 run even when pass 1 throws.
        try {
            // استدعاء دالة parseNews مرة أخرى بالقيمة 0
            activity.parseNews(textx, 0d, "<div class=\"article-body\">", "<div class=\"box\">");
        } catch (Exception e) {
            // تجاهل الاستثناءات القابلة للتجاهل
        }
    }

    // تعريف الطريقة onFailure، لا تفعل شيئاً
    @Override
    public void onFailure(String _param1, String _param2) {
    }
}
