package com.ixravio.tv.app;

import android.graphics.drawable.GradientDrawable;

/**
 * Released- and pressed-state background built by TouchBackgroundListener, which it keeps only
 * as a back-reference.
 */
class StrokedTouchDrawable extends GradientDrawable {
    final TouchBackgroundListener touchListener;

    StrokedTouchDrawable(TouchBackgroundListener touchListener) {
        this.touchListener = touchListener;
    }

    /**
     * Takes corner radius, stroke width, stroke colour and fill colour, applied in that order.
     */
    public GradientDrawable styleWithStroke(int radius, int strokeWidth, int strokeColor, int color) {
        setCornerRadius(radius);
        setStroke(strokeWidth, strokeColor);
        setColor(color);
        return this;
    }
}
