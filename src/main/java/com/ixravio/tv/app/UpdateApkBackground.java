/*
 * Filled, rounded background drawable for the update screen; withRadiusAndColor sets radius and
 * fill on this instance and returns it.
 */
package com.ixravio.tv.app;

import android.graphics.drawable.GradientDrawable;

class UpdateApkBackground extends GradientDrawable {
    final UpdateApkActivity updateApkActivity;

    UpdateApkBackground(UpdateApkActivity updateApkActivity) {
        this.updateApkActivity = updateApkActivity;
    }

    public GradientDrawable withRadiusAndColor(int cornerRadius, int fillColor) {
        setCornerRadius(cornerRadius);
        setColor(fillColor);
        return this;
    }
}
