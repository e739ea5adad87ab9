package com.ixravio.tv.app;

import android.graphics.drawable.GradientDrawable;

class StrokedRectDrawable extends GradientDrawable {
    final AflamWalidTvActivity activity;

    StrokedRectDrawable(AflamWalidTvActivity paramAflamWalidTvActivity) {
        this.activity = paramAflamWalidTvActivity;
    }

    /**
     * Applies corner radius i, a stroke of width i1 in colour i2, then fill i3, and returns this.
     */
    public GradientDrawable styleWithStroke(int i, int i1, int i2, int i3) {
        setCornerRadius(i);
        setStroke(i1, i2);
        setColor(i3);
        return this;
    }
}
