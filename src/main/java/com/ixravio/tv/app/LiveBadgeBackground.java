/*
 * GradientDrawable for the first live badge. withRadiusAndColor sets the radius and fill color,
 * then returns itself for chaining.
 */
package com.ixravio.tv.app;

import android.graphics.drawable.GradientDrawable;

class LiveBadgeBackground extends GradientDrawable {
    final LiveBadgeRunnable owner;

    LiveBadgeBackground(LiveBadgeRunnable runnable) {
        this.owner = runnable;
    }
    public GradientDrawable withRadiusAndColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
