/*
 * Released-state GradientDrawable; applyStyle sets the corner radius, a stroke of the given width
 * and color, and the fill color, and returns this for chaining.
 */
package com.ixravio.tv.app;

import android.graphics.drawable.GradientDrawable;

class ReleasedDrawable extends GradientDrawable {
    final PressStateTouchListener owner;

    ReleasedDrawable(PressStateTouchListener owner) {
        this.owner = owner;
    }

    public GradientDrawable applyStyle(int radius, int strokeWidth, int strokeColor, int fillColor) {
        setCornerRadius(radius);
        setStroke(strokeWidth, strokeColor);
        setColor(fillColor);
        return this;
    }
}
