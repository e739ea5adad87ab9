/*
 * Rounded, solid-colour background built for MatchListAdapter rows; withCornerAndColor sets a
 * pixel radius and an ARGB colour on itself and returns itself, ready for setBackground.
 */
package com.ixravio.tv.app;

import android.graphics.drawable.GradientDrawable;

class CornerColorDrawable extends GradientDrawable {
   final MatchListAdapter adapter;

   CornerColorDrawable(MatchListAdapter adapter) {
      this.adapter = adapter;
   }

   public GradientDrawable withCornerAndColor(int radius, int color) {
                  setCornerRadius(radius);
                  setColor(color);
                  return this;
         }
}
