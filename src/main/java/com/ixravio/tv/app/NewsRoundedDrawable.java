/*
 * Gradient drawable that sets its corner radius and fill color in one call.
 */
package com.ixravio.tv.app;

import android.graphics.drawable.GradientDrawable;

class NewsRoundedDrawable extends GradientDrawable {
	final NewsListActivity activity;

	NewsRoundedDrawable(NewsListActivity activity) {

		this.activity = activity;
	}

	public GradientDrawable setRoundedColor(int radius, int color) {
		setCornerRadius(radius);
		setColor(color);
		// Returns this same instance, so creating and configuring it fits in one expression.
		return this;
	}
}
