/*
 * Builds a rounded GradientDrawable in one chained call that sets radius, stroke and fill and
 * returns the same instance for View.setBackground.
 */
package com.ixravio.tv.app;

import android.graphics.drawable.GradientDrawable;

/** Rounded button background style. */
class RoundedButtonBackground16 extends GradientDrawable {
    final CategoryMenuListener clickHandler;

    RoundedButtonBackground16(CategoryMenuListener clickHandler) {
        this.clickHandler = clickHandler;
    }

    /**
     * Mutates and returns this object rather than a new one; sizes are pixels, colours are ARGB
     * ints, and the int radius widens to float.
     */
    public GradientDrawable applyRoundedStyle(int cornerRadius, int strokeWidth, int strokeColor, int fillColor) {
        setCornerRadius(cornerRadius);
        setStroke(strokeWidth, strokeColor);
        setColor(fillColor);
        return this;
    }
}
