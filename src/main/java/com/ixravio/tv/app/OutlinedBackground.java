/*
 * Rounded, outlined background drawable for the paged video screen; withRadiusStrokeColor sets
 * radius, stroke and fill on this same instance and returns it for inline use.
 */
package com.ixravio.tv.app;

import android.graphics.drawable.GradientDrawable;

class OutlinedBackground extends GradientDrawable {
    final VideoPotolatActivity videoPotolatActivity;

    OutlinedBackground(VideoPotolatActivity videoPotolatActivity) {
        this.videoPotolatActivity = videoPotolatActivity;
    }

    public GradientDrawable withRadiusStrokeColor(int cornerRadius, int strokeWidth, int strokeColor, int fillColor) {
        setCornerRadius(cornerRadius);
        setStroke(strokeWidth, strokeColor);
        setColor(fillColor);
        return this;
    }
}
