/*
 * Rounded, outlined background drawable for the channel screen; withRadiusStrokeColor sets radius,
 * stroke and fill on this same instance and returns it, so a call can sit inside setBackground.
 */
package com.ixravio.tv.app;

import android.graphics.drawable.GradientDrawable;

class ChannelButtonBackground extends GradientDrawable {
    final VChannelXxxActivity vChannelActivity;

    ChannelButtonBackground(VChannelXxxActivity vChannelActivity) {
        this.vChannelActivity = vChannelActivity;
    }

    public GradientDrawable withRadiusStrokeColor(int cornerRadius, int strokeWidth, int strokeColor, int fillColor) {
        setCornerRadius(cornerRadius);
        setStroke(strokeWidth, strokeColor);
        setColor(fillColor);
        return this;
    }
}
