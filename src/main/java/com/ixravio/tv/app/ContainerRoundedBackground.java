package com.ixravio.tv.app;

import android.graphics.drawable.GradientDrawable;

/**
 * Rounded background with a solid fill, meant to be set up in one chained call.
 */
class ContainerRoundedBackground extends GradientDrawable {
    final DownloadListAdapter host;

    ContainerRoundedBackground(DownloadListAdapter containerHost) {
        this.host = containerHost;
    }

    /**
     * i is the corner radius in pixels and i2 is the fill color; returning this allows chaining.
     */
    public GradientDrawable applyRoundedStyle(int i, int i2) {
        setCornerRadius(i);
        setColor(i2);
        return this;
    }
}
