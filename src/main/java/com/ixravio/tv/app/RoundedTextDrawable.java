package com.ixravio.tv.app;

import android.graphics.drawable.GradientDrawable;

class RoundedTextDrawable extends GradientDrawable {
    final AflamWalidTvActivity activity;

    RoundedTextDrawable(AflamWalidTvActivity activity) {
        this.activity = activity;
    }

    /**
     * Sets the corner radius and fill colour, and returns itself for use as a background.
     */
    public GradientDrawable setRoundedColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
