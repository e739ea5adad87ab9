/*
 * A GradientDrawable whose applyStyle sets the corner radius in pixels and the fill colour, then
 * returns itself, so it can be made and handed to setBackground in one expression.
 */
package com.ixravio.tv.app;

import android.graphics.drawable.GradientDrawable;

class RoundedColorDrawable2 extends GradientDrawable {
    final ServerListAdapter adapter;

    RoundedColorDrawable2(ServerListAdapter serverListAdapter) {
        this.adapter = serverListAdapter;
    }

    /**
     * Sets the corner radius and fill colour, and returns itself for direct use as a background.
     */
    public GradientDrawable applyStyle(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
