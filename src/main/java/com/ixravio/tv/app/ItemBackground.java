/*
 * GradientDrawable used for adapter rows. withRadiusAndColor sets the radius and fill color, then
 * returns itself for chaining.
 */
package com.ixravio.tv.app;

import android.graphics.drawable.GradientDrawable;

class ItemBackground extends GradientDrawable {
    final ItemListAdapter2 owner;

    ItemBackground(ItemListAdapter2 adapter) {
        this.owner = adapter;
    }
    public GradientDrawable withRadiusAndColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
