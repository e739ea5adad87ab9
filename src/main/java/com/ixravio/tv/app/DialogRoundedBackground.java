package com.ixravio.tv.app;

import android.graphics.drawable.GradientDrawable;

/**
 * Rounded background with a solid fill, meant to be set up in one chained call.
 */
class DialogRoundedBackground extends GradientDrawable {
    final DialogActivity host;

    DialogRoundedBackground(DialogActivity activity) {
        this.host = activity;
    }

    /**
     * The radius is in pixels and the color is the fill; returning this allows chaining.
     */
    public GradientDrawable applyRoundedStyle(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
