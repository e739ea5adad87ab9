package com.ixravio.tv.app;

import android.graphics.drawable.GradientDrawable;

class RoundedTextDrawable extends GradientDrawable {
    final AflamWalidTvActivity activity;

    RoundedTextDrawable(AflamWalidTvActivity paramAflamWalidTvActivity) {
        this.activity = paramAflamWalidTvActivity;
    }

    /**
     * Sets corner radius i and fill colour i1, and returns itself for use as a background.
     */
    public GradientDrawable setRoundedColor(int i, int i1) {
        setCornerRadius(i);
        setColor(i1);
        return this;
    }
}
