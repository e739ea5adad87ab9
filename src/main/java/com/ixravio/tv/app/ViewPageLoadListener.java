package com.ixravio.tv.app;

import android.view.View;

import java.util.HashMap;

// تعريف الفئة ViewPageLoadListener التي ستقوم بتنفيذ واجهة PageLoadCallback2
class ViewPageLoadListener implements PageLoadCallback2 {
    // مرجع إلى النشاط الأصلي
    final ViewActivity activity;

    // منشئ (Constructor) الفئة ViewPageLoadListener
    ViewPageLoadListener(ViewActivity _activity) {
        activity = _activity;
    }

    // تنفيذ الطريقة onSuccess من واجهة PageLoadCallback2
    @Override
    public void onSuccess(String url, String textx, HashMap<String, Object> map) {
        // استخدام try-catch لمعالجة أي استثناءات قد تحدث أثناء معالجة الإجابة.
        try {
            // التحقق مما إذا كان النص الناتج يحتوي على class="StoryMovieContent">
            if (textx.contains("class=\"StoryMovieContent\">")) {
                // استخراج الروابط من النص باستخدام القواعد المحددة
                activity.parseLinks(textx, 3d, "<a class=\"hoverable activable\" target=\"_blank\" href=\"", "</resolution>");
                // If any pass throws, the remaining passes are skipped, a toast is shown and the
                // activity finishes.
                activity.parseLinks(textx, 2d, "<ul class=\"List--Download--Wecima--Single\"><li><a class=\"hoverable activable\" target=\"_blank\" href=\"", "\"");
                // The description pass (1) runs only when the StoryMovieContent marker is present.
                // Passes 3, 2 and 0 run in both branches, in the same order.
                activity.parseLinks(textx, 1d, "class=\"StoryMovieContent\">", "<");
                activity.parseLinks(textx, 0d, "<h1 dir=\"auto\" itemprop=\"name\">", "<");
            } else {
                // إذا لم يحتوي النص على class="StoryMovieContent">، تُستخرج الروابط دون الوصف
                // استخراج الروابط من النص بالقواعد المحددة
                activity.parseLinks(textx, 3d, "<a class=\"hoverable activable\" target=\"_blank\" href=\"", "</resolution>");
                activity.parseLinks(textx, 2d, "<ul class=\"List--Download--Wecima--Single\"><li><a class=\"hoverable activable\" target=\"_blank\" href=\"", "\"");
                activity.parseLinks(textx, 0d, "<h1 dir=\"auto\" itemprop=\"name\">", "<");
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

    // تنفيذ الطريقة onFailure من واجهة PageLoadCallback2
    @Override
    public void onFailure(String _param1, String _param2) {
    }
}
