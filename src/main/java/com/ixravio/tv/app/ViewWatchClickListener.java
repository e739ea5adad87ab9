package com.ixravio.tv.app;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

// تعريف صنف ViewWatchClickListener ينفذ واجهة OnClickListener
class ViewWatchClickListener implements View.OnClickListener {

  // مرجع إلى النشاط ViewActivity
  final ViewActivity activity;

  // المنشئ يأخذ النشاط كمعامل
  ViewWatchClickListener(ViewActivity _activity) {
    // activity.intent is shared, so any component or extras set on it earlier still apply when
    // linkValue is opened.
    activity = _activity; // تعيين الإشارة للنشاط كمعطى
  }

  // تنفيذ واجهة OnClickListener
  @Override
  public void onClick(View v) {

    // تعيين تعبير Action للـ intent بـ VIEW
    activity.intent.setAction(Intent.ACTION_VIEW);

    // تعيين رابط الخادم على الـ intent
    activity.intent.setData(Uri.parse(activity.linkValue));

    // بدء نشاط جديد باستخدام الـ intent
    activity.startActivity(activity.intent);
  }

}
