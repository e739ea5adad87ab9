package com.ixravio.tv.app;

import android.graphics.drawable.GradientDrawable;

class RoundedFillDrawable extends GradientDrawable {
    final AflamWalidTvActivity activity;

    RoundedFillDrawable(AflamWalidTvActivity paramAflamWalidTvActivity) {
        this.activity = paramAflamWalidTvActivity;
    }

    /**
     * Sets corner radius i and fill colour i1, and returns itself for direct use as a background.
     */
    public GradientDrawable setRoundedColor(int i, int i1) {
        setCornerRadius(i);
        setColor(i1);
        return this;
    }
}
