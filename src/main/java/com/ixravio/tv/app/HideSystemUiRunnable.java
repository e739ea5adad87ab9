package com.ixravio.tv.app;

import android.view.View;

// إعداد فئة HideSystemUiRunnable التي تنفذ Runnable
class HideSystemUiRunnable implements Runnable {
    // مرجع إلى كائن WebTimerTask
    final WebTimerTask parent;
    
    // المُشيد للفئة HideSystemUiRunnable
    HideSystemUiRunnable(WebTimerTask _parent) {
        // Runs on the UI thread through WebTimerTask, so the flags are set again on every timer
        // tick.
        parent = _parent;
    }
    
    // تنفيذ الإجراء المطلوب في الـ UI thread
    @Override
    public void run() {
        // إخفاء شريط التنقل مع الوضع الغامر الثابت
        parent.activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
}
