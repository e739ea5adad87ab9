package com.ixravio.tv.app;

import android.view.View;

import java.util.HashMap;

// تعريف الفئة ViewPageLoadListener التي ستقوم بتنفيذ واجهة RequestCallback
class ViewPageLoadListener implements RequestCallback {
    // مرجع إلى النشاط الأصلي
    final ViewActivity activity;

    // منشئ (Constructor) الفئة ViewPageLoadListener
    ViewPageLoadListener(ViewActivity _activity) {
        activity = _activity;
    }

    // تنفيذ الطريقة onSuccess من واجهة RequestCallback
    @Override
    public void onSuccess(String tag, String body, HashMap<String, Object> headers) {
        // استخدام try-catch لمعالجة أي استثناءات قد تحدث أثناء معالجة الإجابة.
        try {
            // التحقق مما إذا كان النص الناتج يحتوي على class="StoryMovieContent">
            if (body.contains("class=\"StoryMovieContent\">")) {
                // استخراج الروابط من النص باستخدام القواعد المحددة
                activity.parseLinks(body, 3d, "<a class=\"hoverable activable\" target=\"_blank\" href=\"", "</resolution>");
                // If any pass throws, the remaining passes are skipped, a toast is shown and the
                // activity finishes.
                activity.parseLinks(body, 2d, "<ul class=\"List--Download--Wecima--Single\"><li><a class=\"hoverable activable\" target=\"_blank\" href=\"", "\"");
                // The description pass (1) runs only when the StoryMovieContent marker is present.
                // Passes 3, 2 and 0 run in both branches, in the same order.
                activity.parseLinks(body, 1d, "class=\"StoryMovieContent\">", "<");
                activity.parseLinks(body, 0d, "<h1 dir=\"auto\" itemprop=\"name\">", "<");
            } else {
                // إذا لم يحتوي النص على class="StoryMovieContent">، تُستخرج الروابط دون الوصف
                // استخراج الروابط من النص بالقواعد المحددة
                activity.parseLinks(body, 3d, "<a class=\"hoverable activable\" target=\"_blank\" href=\"", "</resolution>");
                activity.parseLinks(body, 2d, "<ul class=\"List--Download--Wecima--Single\"><li><a class=\"hoverable activable\" target=\"_blank\" href=\"", "\"");
                activity.parseLinks(body, 0d, "<h1 dir=\"auto\" itemprop=\"name\">", "<");
                // Without the marker there is no description, so the status and description views
                // are hidden instead.
                activity.statusText.setVisibility(View.GONE);
                activity.descriptionText.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // إذا حدثت استثناء، يقوم بعرض رسالة خطأ غير متوقعة
            AppHelper.showMessage(activity.getApplicationContext(), "حدث خطا غير متوقع");
            // إنهاء النشاط الحالي
            activity.finish();
        }
    }

    // تنفيذ الطريقة onFailure من واجهة RequestCallback
    @Override
    public void onFailure(String tag, String message) {
    }
}
