/*
 * GradientDrawable for the second live badge. withRadiusAndColor sets the radius and fill color,
 * then returns itself so one expression yields the styled background.
 */
package com.ixravio.tv.app;

import android.graphics.drawable.GradientDrawable;

class LiveBadgeSecondBackground extends GradientDrawable {
    final LiveBadgeSecondRunnable owner;

    LiveBadgeSecondBackground(LiveBadgeSecondRunnable runnable) {
        this.owner = runnable;
    }
    public GradientDrawable withRadiusAndColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
