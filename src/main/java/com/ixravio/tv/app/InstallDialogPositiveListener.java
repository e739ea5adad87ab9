package com.ixravio.tv.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

// تعريف فئة InstallDialogPositiveListener التي تنفذ OnClickListener
class InstallDialogPositiveListener implements DialogInterface.OnClickListener {
    // مرجع إلى كائن PlayerAppClickListener
    final PlayerAppClickListener parent;
    
    // مشيد (constructor) لـ InstallDialogPositiveListener
    InstallDialogPositiveListener(PlayerAppClickListener _parent) {
        // تعيين المرجع إلى الكائن الأب
        parent = _parent;
    }
    
    // تعريف الوظيفة onClick التي يتم استدعاؤها عند النقر على العنصر
    @Override
    public void onClick(DialogInterface _dialog, int _which) {
        // التحقق مما إذا كان الرابط الحالي 'currentLink' فارغًا أم لا
        if (parent.activity.currentLink.equals("")) {
            // إعداد الـ Intent
            parent.activity.intent.setAction(Intent.ACTION_VIEW);
            // An empty currentLink falls back to the store page for the player package. Otherwise
            // the link read from the database is opened.
            parent.activity.intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.btv.player"));
            // بدء نشاط جديد باستخدام الـ Intent المعد
            parent.activity.startActivity(parent.activity.intent);
        } else {
            // إذا لم يكن الرابط الحالي فارغًا، يقوم بإعداد الـ Intent
            parent.activity.intent.setAction(Intent.ACTION_VIEW);
            // currentLink is the url of the first database entry, set by ValueListener or
            // ValueListener2. Both branches reuse the shared activity.intent.
            parent.activity.intent.setData(Uri.parse(parent.activity.currentLink));
            // بدء نشاط جديد باستخدام الـ Intent المعد
            parent.activity.startActivity(parent.activity.intent);
        }
    }
}
