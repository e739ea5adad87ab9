package com.ixravio.tv.app;

import android.graphics.drawable.GradientDrawable;

// تعريف الفئة ViewGradientDrawable التي تمتد من GradientDrawable
class ViewGradientDrawable extends GradientDrawable {
    // مرجع إلى ViewActivity
    final ViewActivity activity;

    // المشيد  لفئة ViewGradientDrawable
    ViewGradientDrawable(ViewActivity activity) {
        this.activity = activity;
    }

    // تطبيق نصف القطر والحدود واللون ثم إرجاع الكائن نفسه
    public GradientDrawable applyStyle(int _radius, int _shadow, int _color1, int _color2) {
        setCornerRadius(_radius); // تحديد نصف قطر زوايا ذات زوايا مستديرة
        // _shadow is the stroke width in pixels and _color1 is its colour. _color2 fills the
        // shape, and the int radius is widened to a float.
        setStroke(_shadow, _color1); // تحديد خطوط حدود بلون وسمك معين
        setColor(_color2); // تحديد لون الخلفية
        return this;
    }
}
