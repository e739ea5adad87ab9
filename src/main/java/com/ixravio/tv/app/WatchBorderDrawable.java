/*
 * Rounded solid background: withRadiusAndColor applies a pixel corner radius and fill colour,
 * returning itself for chaining.
 */
package com.ixravio.tv.app;

import android.graphics.drawable.GradientDrawable;

class WatchBorderDrawable extends GradientDrawable {
    final VideoWatchActivity activity;

    WatchBorderDrawable(VideoWatchActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable withRadiusAndColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
