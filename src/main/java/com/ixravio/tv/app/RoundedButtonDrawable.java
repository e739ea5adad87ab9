/*
 * Unstroked rounded GradientDrawable for the VPN dialog's button; applyStyle sets radius and fill
 * color and returns itself for chaining.
 */
package com.ixravio.tv.app;

import android.graphics.drawable.GradientDrawable;

class RoundedButtonDrawable extends GradientDrawable {
    final NetworkDialogRunnable owner;

    RoundedButtonDrawable(NetworkDialogRunnable owner) {
        this.owner = owner;
    }

    public GradientDrawable applyStyle(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
