/*
 * Filled, rounded background drawable for the page counter; withRadiusAndColor sets radius and
 * fill on this instance, adds no stroke, and returns it.
 */
package com.ixravio.tv.app;

import android.graphics.drawable.GradientDrawable;

class PageCounterBackground extends GradientDrawable {
    final VideoPotolatActivity videoPotolatActivity;

    PageCounterBackground(VideoPotolatActivity videoPotolatActivity) {
        this.videoPotolatActivity = videoPotolatActivity;
    }

    public GradientDrawable withRadiusAndColor(int cornerRadius, int fillColor) {
        setCornerRadius(cornerRadius);
        setColor(fillColor);
        return this;
    }
}
