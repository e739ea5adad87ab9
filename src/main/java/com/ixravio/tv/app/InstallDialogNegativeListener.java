package com.ixravio.tv.app;

import android.content.DialogInterface;

// تعريف فئة InstallDialogNegativeListener التي تنفذ OnClickListener
class InstallDialogNegativeListener implements DialogInterface.OnClickListener {
    // مرجع إلى كائن PlayerAppClickListener
    final PlayerAppClickListener parent;

    // مشيد (constructor) لـ InstallDialogNegativeListener
    InstallDialogNegativeListener(PlayerAppClickListener _parent) {
        // تعيين المرجع إلى الكائن الأب
        parent = _parent;
    }

    // تعريف الوظيفة onClick التي يتم استدعاؤها عند النقر على العنصر
    @Override
    public void onClick(DialogInterface _dialog, int _which) {
        // لا يتم تحديد إجراء إضافي هنا
    }
}
