/*
 * GradientDrawable for the pressed state; applyStyle sets the corner radius, the stroke width and
 * color, and the fill, then returns itself so construction and styling chain in one expression.
 */
package com.ixravio.tv.app;

import android.graphics.drawable.GradientDrawable;

class PressedDrawable extends GradientDrawable {
    final PressStateTouchListener owner;

    PressedDrawable(PressStateTouchListener owner) {
        this.owner = owner;
    }

    public GradientDrawable applyStyle(int radius, int strokeWidth, int strokeColor, int fillColor) {
        setCornerRadius(radius);
        setStroke(strokeWidth, strokeColor);
        setColor(fillColor);
        return this;
    }
}
