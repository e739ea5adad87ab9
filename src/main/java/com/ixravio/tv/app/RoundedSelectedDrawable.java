package com.ixravio.tv.app;

import android.graphics.drawable.GradientDrawable;

class RoundedSelectedDrawable extends GradientDrawable {
    final AflamWalidTvActivity activity;

    RoundedSelectedDrawable(AflamWalidTvActivity activity) {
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
