/*
 * GradientDrawable with one chained setter that applies a corner radius and solid colour, then
 * returns the same instance for direct use.
 */
package com.ixravio.tv.app;

import android.graphics.drawable.GradientDrawable;

class ListRoundedDrawable extends GradientDrawable {
	final MoslslssActivity activity;
	ListRoundedDrawable(MoslslssActivity activity) {
		this.activity = activity;
	}


	public GradientDrawable withCornerRadiusAndColor(
		int radius,
		int color
	) {
		this.setCornerRadius(radius);
		this.setColor(color);
		return this;
	}
}
