package com.ixravio.tv.app;

import java.util.TimerTask;

// إعداد فئة WebTimerTask التي تورث TimerTask
class WebTimerTask extends TimerTask {
    // مرجع إلى كائن النشاط WebActivity
    final WebActivity activity;

    // المُشيد للفئة WebTimerTask
    WebTimerTask(WebActivity _activity) {
        // Timer threads may not touch the window, so each tick posts HideSystemUiRunnable to the
        // UI thread.
        activity = _activity;
    }

    // تنفيذ المهمة في الـ UI thread
    @Override
    public void run() {
        // إرسال طلب إلى واجهة المستخدم لتنفيذ إجراء في واجهة المستخدم
        activity.runOnUiThread(new HideSystemUiRunnable(this));
    }
}
