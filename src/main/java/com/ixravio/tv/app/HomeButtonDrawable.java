/*
 * GradientDrawable with a chained styling helper that returns the drawable itself.
 */
package com.ixravio.tv.app;

import android.graphics.drawable.GradientDrawable;

class HomeButtonDrawable extends GradientDrawable {
  final HomeActivity activity;

  HomeButtonDrawable(HomeActivity activity) {
    this.activity = activity;
  }

  /**
   * Radius is in pixels; color is a packed ARGB int applied as a solid fill.
   */
  public GradientDrawable styleCornerColor(int radius, int color) {
    this.setCornerRadius(radius);
    this.setColor(color);
    return this;
  }
}
