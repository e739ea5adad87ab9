package com.ixravio.tv.app;

import android.graphics.drawable.GradientDrawable;

// تعريف الفئة ReleasedDrawable3، وهي تمتد من الفئة GradientDrawable.
class ReleasedDrawable3 extends GradientDrawable {
    // حقل يمثل الفئة الأم (TouchHighlightListener2).
    final TouchHighlightListener2 parent;

    // المنشئ (Constructor) الذي يأخذ كعضو مدخل الفئة الأم وينشئ كائن ReleasedDrawable3.
    ReleasedDrawable3(TouchHighlightListener2 _parent) {
        this.parent = _parent;
    }

    // طريقة لتطبيق نصف قطر الزوايا وسمك الحدود ولونها ولون الخلفية،
    // وتُرجع الكائن نفسه بعد التطبيق.
    public GradientDrawable applyStyle(int _radius, int _shadow, int _color1, int _color2) {
        setCornerRadius(_radius);            // تحديد نصف قطر الزوايا
        // On release TouchHighlightListener2 passes fillColor as both _color1 and _color2, so the
        // stroke matches the fill and no separate border shows.
        setStroke(_shadow, _color1);         // تحديد سمك الحدود ولونها
        setColor(_color2);                   // تحديد لون الخلفية
        return this;                         // إرجاع الكائن لتمكين التسلسل
    }
}
