/*
 * Rounded, unstroked GradientDrawable whose applyStyle sets the corner radius and a solid color,
 * then returns itself; the VPN dialog's header uses it.
 */
package com.ixravio.tv.app;

import android.graphics.drawable.GradientDrawable;

class RoundedLayoutDrawable extends GradientDrawable {
    final NetworkDialogRunnable owner;

    RoundedLayoutDrawable(NetworkDialogRunnable owner) {
        this.owner = owner;
    }

    public GradientDrawable applyStyle(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
