package com.ixravio.tv.app;

import android.graphics.drawable.GradientDrawable;

/**
 * Released- and pressed-state background built by TouchBackgroundListener, which it keeps only
 * as a back-reference.
 */
class StrokedTouchDrawable extends GradientDrawable {
    final TouchBackgroundListener touchListener;

    StrokedTouchDrawable(TouchBackgroundListener paramAnonymousTouchBackgroundListener) {
        this.touchListener = paramAnonymousTouchBackgroundListener;
    }

    /**
     * Takes corner radius, stroke width, stroke colour and fill colour, applied in that order.
     */
    public GradientDrawable styleWithStroke(int paramAnonymousInt1, int paramAnonymousInt2, int paramAnonymousInt3, int paramAnonymousInt4) {
        setCornerRadius(paramAnonymousInt1);
        setStroke(paramAnonymousInt2, paramAnonymousInt3);
        setColor(paramAnonymousInt4);
        return this;
    }
}
