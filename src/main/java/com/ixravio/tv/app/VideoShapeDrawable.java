package com.ixravio.tv.app;

import android.graphics.drawable.GradientDrawable;

// تعريف فئة VideoShapeDrawable تمتد من GradientDrawable
class VideoShapeDrawable extends GradientDrawable {
  // مرجع إلى كائن Video_22Activity الرئيسي
  final Video_22Activity activity;
  
  // المنشئ الذي يأخذ Video_22Activity كمعامل
  VideoShapeDrawable(Video_22Activity _activity) {
    activity=_activity;
  }
  
  // تطبيق نصف القطر والحدود واللون ثم إرجاع الكائن نفسه
  public GradientDrawable applyStyle(int radius, int stroke, int fill, int border) {
    setCornerRadius(radius); // تعيين نصف قطر الزوايا المستديرة
    // fill is used as the stroke colour and border as the background colour, so callers must pass
    // them in that order.
    setStroke(stroke, fill); // تعيين سمك الحدود ولونها
    setColor(border); // تعيين لون الخلفية
    return this;
  }
}
