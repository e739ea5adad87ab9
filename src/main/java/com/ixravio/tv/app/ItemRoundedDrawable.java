/*
 * GradientDrawable with a fluent setter for corner radius and fill colour. It returns itself, so
 * it can be built and applied in one expression.
 */
package com.ixravio.tv.app;

import android.graphics.drawable.GradientDrawable;

class ItemRoundedDrawable extends GradientDrawable {
	final MatchListAdapter2 adapter;
	ItemRoundedDrawable(MatchListAdapter2 adapter) {
		this.adapter = adapter;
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
