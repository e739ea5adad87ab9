/*
 * Filled, rounded background drawable for the previous-page control; withRadiusAndColor sets
 * radius and fill on this instance, adds no stroke, and returns it.
 */
package com.ixravio.tv.app;

import android.graphics.drawable.GradientDrawable;

class PrevButtonBackground extends GradientDrawable {
    final VideoPotolatActivity videoPotolatActivity;

    PrevButtonBackground(VideoPotolatActivity videoPotolatActivity) {
        this.videoPotolatActivity = videoPotolatActivity;
    }

    public GradientDrawable withRadiusAndColor(int cornerRadius, int fillColor) {
        setCornerRadius(cornerRadius);
        setColor(fillColor);
        return this;
    }
}
