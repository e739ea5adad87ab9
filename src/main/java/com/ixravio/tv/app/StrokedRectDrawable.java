package com.ixravio.tv.app;

import android.graphics.drawable.GradientDrawable;

class StrokedRectDrawable extends GradientDrawable {
    final AflamWalidTvActivity activity;

    StrokedRectDrawable(AflamWalidTvActivity activity) {
        this.activity = activity;
    }

    /**
     * Applies the corner radius, the stroke width and colour, then the fill colour, and returns this.
     */
    public GradientDrawable styleWithStroke(int radius, int strokeWidth, int strokeColor, int color) {
        setCornerRadius(radius);
        setStroke(strokeWidth, strokeColor);
        setColor(color);
        return this;
    }
}
