/*
 * A GradientDrawable for HinActivity whose cornerAndColor applies a corner radius and fill colour
 * and returns itself for use in a single expression.
 */
package com.ixravio.tv.app;

import android.graphics.drawable.GradientDrawable;

class HinRoundedDrawable extends GradientDrawable {
    final HinActivity activity;

    HinRoundedDrawable(HinActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable cornerAndColor(int corner, int color) {
        setCornerRadius(corner);
        setColor(color);
        return this;
    }
}
