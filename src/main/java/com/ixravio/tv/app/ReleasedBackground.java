/*
 * Background drawable for the released touch state; withRadiusStrokeColor sets radius, stroke and
 * fill on this same instance and returns it, so it can be passed straight to setBackground.
 */
package com.ixravio.tv.app;

import android.graphics.drawable.GradientDrawable;

class ReleasedBackground extends GradientDrawable {
    final PressableTouchListener touchListener;

    ReleasedBackground(PressableTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    public GradientDrawable withRadiusStrokeColor(int cornerRadius, int strokeWidth, int strokeColor, int fillColor) {
        setCornerRadius(cornerRadius);
        setStroke(strokeWidth, strokeColor);
        setColor(fillColor);
        return this;
    }
}
