package com.ixravio.tv.app;

import android.view.View;
import android.widget.AdapterView;

// تعريف فئة SourceSpinnerListener التي تنفذ OnItemSelectedListener
class SourceSpinnerListener implements android.widget.AdapterView.OnItemSelectedListener {
  // متغير final يحمل مرجعاً لـ ViewActivity التي تشغل الفئة
  final ViewActivity activity;
  
  // المنشئ الذي يأخذ مرجعاً لـ ViewActivity كمعلمة
  SourceSpinnerListener(ViewActivity _activity) {
    // A selection stores qualityItems[position]["name"] in linkValue, which the watch and player
    // click listeners read. Spinner positions must follow qualityItems order, and selecting
    // nothing keeps the old value.
    activity = _activity;
  }

  // طريقة تُستدعى عندما يتم تحديد عنصر من قائمة Spinner
  @Override
  public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
    // نأخذ النص المرتبط بالعنصر المحدد في Spinner ونخزنه في متغير 'linkValue'
    activity.linkValue = activity.qualityItems.get(position).get("name").toString();
  }
  
  // طريقة تُستدعى عندما لا يتم تحديد أي عنصر من قائمة Spinner
  @Override
  public void onNothingSelected(AdapterView<?> adapterView) {
    // لا يوجد شيء يحدث هنا
  }
}
