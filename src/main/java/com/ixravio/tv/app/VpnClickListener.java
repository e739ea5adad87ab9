package com.ixravio.tv.app;

import android.provider.Settings;
import android.view.View;

// تعريف فئة VpnClickListener التي تنفذ OnClickListener
class VpnClickListener implements View.OnClickListener {
    // مرجع إلى كائن VpnActivity الرئيسي
    final VpnActivity activity;
    
    // المُشيد للفئة VpnClickListener يأخذ كمعلمة نشاط VpnActivity
    VpnClickListener(VpnActivity _activity) {
        // تحريك مرجع النشاط إلى المتغير الداخلي
        activity = _activity;
    }

    // طريقة onClick التي تُستدعى عند النقر على العنصر المستهدف في واجهة المستخدم
    @Override
    public void onClick(View _view) {
        // يتم بدء نشاط جديد باستخدام الـ Intent الموجود في VpnActivity
        // It opens the system's VPN settings, where the user turns the VPN off.
        activity.intent.setAction(Settings.ACTION_VPN_SETTINGS);
        activity.startActivity(activity.intent);
    }
}
