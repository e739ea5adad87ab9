package com.ixravio.tv.app;

import java.util.TimerTask;

// تعريف الفئة HinTimerTask التي تمتد من TimerTask
class HinTimerTask extends TimerTask {
    // مرجع إلى نشاط HinActivity
    final HinActivity activity;

    // الباني  لفئة HinTimerTask
    HinTimerTask(HinActivity _activity) {
        // Timer threads may not touch views, so each tick posts HinUiRunnable to the UI thread.
        activity = _activity;
    }

    // تُنفَّذ عند كل تشغيل للمؤقت
    @Override
    public void run() {
        // تحديث واجهة المستخدم باستخدام Runnable عند تشغيل هذه الطريقة
        activity.runOnUiThread(new HinUiRunnable(this));
    }
}
