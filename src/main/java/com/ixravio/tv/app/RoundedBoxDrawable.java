/*
 * Rounded GradientDrawable tied to the links activity; applyStyle applies radius, stroke width and
 * color, and fill in one call, and returns the same drawable.
 */
package com.ixravio.tv.app;

import android.graphics.drawable.GradientDrawable;

class RoundedBoxDrawable extends GradientDrawable {
    final LinksXtreamActivity outerActivity;

    RoundedBoxDrawable(LinksXtreamActivity activity) {
        this.outerActivity = activity;
    }

    public GradientDrawable applyStyle(int radius, int strokeWidth, int strokeColor, int fillColor) {
        setCornerRadius(radius);
        setStroke(strokeWidth, strokeColor);
        setColor(fillColor);
        return this;
    }
}
