package com.ixravio.tv.app;

import android.content.pm.PackageManager;
import android.view.View;

// تعريف الفئة PlayerAppClickListener والتي تنفذ واجهة OnClickListener
class PlayerAppClickListener implements View.OnClickListener {

    // تعريف متغير للرجوع إلى نشاط ViewActivity
    final ViewActivity activity;

    // مُنشئ للفئة PlayerAppClickListener
    PlayerAppClickListener(ViewActivity _arg) {
        activity = _arg;
    }

    // التحقق من تثبيت الحزمة المحددة، وعرض نافذة التحميل إن لم تكن مثبتة
    private boolean isPackageInstalled(String id) {
        // الحصول على مدير الحزم
        PackageManager packageMg = activity.getPackageManager();
        // Besides returning the result, a missing package opens the download dialog, and its
        // buttons get this listener.
        try {
            // استخدام المدير للحصول على معلومات الحزمة المحددة
            packageMg.getPackageInfo(id, PackageManager.GET_ACTIVITIES);
            // إذا تم الحصول على المعلومات، فهذا يعني أن التطبيق موجود
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            // إذا لم يتم العثور على الحزمة، فهذا يعني أن التطبيق غير موجود
            activity.dialogBuilder.setTitle("important");
            activity.dialogBuilder.setMessage("يجب تحميل تطبيق مشغل الفيديو لكى يعمل التطبيق");
            activity.dialogBuilder.setPositiveButton("تحميل", new InstallDialogPositiveListener(this));
            activity.dialogBuilder.setNegativeButton("إلغاء", new InstallDialogNegativeListener(this));
            activity.dialogBuilder.create().show();
            return false;
        }
    }

    // تعريف طريقة onClick التي ستنفذ عند الضغط على العنصر
    @Override
    public void onClick(View v) {
        // التحقق إذا تم تثبيت تطبيق الفيديوهات "com.btv.player"
        if (isPackageInstalled("com.btv.player")) {
            // إذا كان مثبتاً ويوجد اتصال، يتم تشغيل التطبيق مع الرابط المحدد
            if (AppHelper.isConnected(activity.getApplicationContext())) {
                // activity.intent is replaced by the player's launch intent here. Later listeners
                // that reuse activity.intent start from it and its extras.
                activity.intent = activity.getPackageManager().getLaunchIntentForPackage("com.btv.player");
                activity.intent.putExtra("image_channel", "");
                activity.intent.putExtra("uid_channel", "");
                // Only bsr_channel carries the selected link. referer, origin and type are fixed,
                // and every other extra is sent empty.
                activity.intent.putExtra("bsr_channel", activity.linkValue);
                activity.intent.putExtra("choose_playing", "");
                activity.intent.putExtra("name_channel", "");
                activity.intent.putExtra("server_channel", "");
                activity.intent.putExtra("uid_group", "");
                activity.intent.putExtra("view_channel", "");
                activity.intent.putExtra("name_group", "");
                activity.intent.putExtra("userAgent", "");
                activity.intent.putExtra("referer", "https://wecima.show/");
                activity.intent.putExtra("origin", "https://wecima.show");
                activity.intent.putExtra("name_server", "");
                activity.intent.putExtra("player", "");
                activity.intent.putExtra("exit", "");
                activity.intent.putExtra("type", "channel");
                activity.intent.putExtra("hls", "");
                activity.startActivity(activity.intent);
            } else {
                // Reached only when the package exists but there is no connection, because a
                // missing package has already shown the dialog.
                AppHelper.showMessage(activity.getApplicationContext(), "لا يوجد إتصال بالإنترنت ");
            }
        }
    }
}
