/*
 * Pressed-state background for TouchHighlightListener: withStrokeAndColor sets the corner radius,
 * the border width and colour, and the fill colour, then returns itself for chaining.
 */
package com.ixravio.tv.app;

import android.graphics.drawable.GradientDrawable;

class PressedDrawable2 extends GradientDrawable {
    final TouchHighlightListener parent;
    PressedDrawable2(TouchHighlightListener parent) {
        this.parent = parent;
    }
    public GradientDrawable withStrokeAndColor(int radius, int strokeWidth, int strokeColor, int color) {
        setCornerRadius(radius);
        setStroke(strokeWidth, strokeColor);
        setColor(color);
        return this;
    }
}
