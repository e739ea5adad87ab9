/*
 * A GradientDrawable whose cornerAndColor sets the corner radius and fill colour together and
 * returns itself, so a background can be created and styled in one expression.
 */
package com.ixravio.tv.app;

import android.graphics.drawable.GradientDrawable;

class GoalsRoundedDrawable extends GradientDrawable {
    final GoalsAdapter adapter;

    GoalsRoundedDrawable(GoalsAdapter adapter) {
        this.adapter = adapter;
    }

    public GradientDrawable cornerAndColor(int corner, int color) {
        setCornerRadius(corner);
        setColor(color);
        return this;
    }
}
