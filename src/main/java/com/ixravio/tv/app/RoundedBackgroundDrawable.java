package com.ixravio.tv.app;

import android.graphics.drawable.GradientDrawable;

class RoundedBackgroundDrawable extends GradientDrawable {
    final AflamWalidTvActivity activity;

    RoundedBackgroundDrawable(AflamWalidTvActivity paramAflamWalidTvActivity) {
        this.activity = paramAflamWalidTvActivity;
    }

    /**
     * Sets corner radius paramInt1 and fill paramInt2, and returns itself for use as a background.
     */
    public GradientDrawable setRoundedColor(int paramInt1, int paramInt2) {
        setCornerRadius(paramInt1);
        setColor(paramInt2);
        return this;
    }
}
