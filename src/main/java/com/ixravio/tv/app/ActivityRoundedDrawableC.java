/*
 * GradientDrawable whose withRadiusAndColor sets the corner radius and fill color, then returns
 * itself, so building and styling fit in one expression.
 */
package com.ixravio.tv.app;

import android.graphics.drawable.GradientDrawable;

class ActivityRoundedDrawableC extends GradientDrawable {
    final HinActivity activity;

    ActivityRoundedDrawableC(HinActivity activity) {
        this.activity = activity;
    }
    public GradientDrawable withRadiusAndColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
