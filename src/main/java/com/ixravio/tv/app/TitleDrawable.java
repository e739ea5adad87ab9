/*
 * Rounded solid background whose withRadiusAndColor sets the pixel corner radius and fill colour
 * and returns the same drawable.
 */
package com.ixravio.tv.app;

import android.graphics.drawable.GradientDrawable;

class TitleDrawable extends GradientDrawable {
    final Video_22Activity activity;

    TitleDrawable(Video_22Activity activity) {
        this.activity = activity;
    }

    public GradientDrawable withRadiusAndColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
