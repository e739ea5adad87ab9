package com.ixravio.tv.app;

import android.graphics.drawable.GradientDrawable;

// فئة PressedDrawable3 التي تمتد من GradientDrawable
class PressedDrawable3 extends GradientDrawable {
    // عنصر TouchHighlightListener2 الأب
    final TouchHighlightListener2 parent;

    // مُنشئ الفئة PressedDrawable3 الذي يأخذ عنصر TouchHighlightListener2 كمعطى
    PressedDrawable3(TouchHighlightListener2 _parent) {
        parent = _parent;
    }

    // تطبيق الأنماط على الرسم المضغوط
    public GradientDrawable applyStyle(int _radius, int _shadow, int _color1, int _color2) {
        setCornerRadius(_radius); // تعيين نصف قطر الزوايا
        // _shadow is the stroke width in pixels, _color1 the stroke colour and _color2 the fill,
        // matching the ACTION_DOWN call.
        setStroke(_shadow, _color1); // تعيين سمك الحدود ولونها
        setColor(_color2); // تعيين لون الخلفية
        return this; // إرجاع الكائن نفسه
    }
}
