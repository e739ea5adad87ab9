/*
 * Provides a GradientDrawable with rounded corners and a solid fill, returned from setRoundedColor
 * so it can be passed straight to setBackground.
 */
package com.ixravio.tv.app;

import android.graphics.drawable.GradientDrawable;

class CardRoundedDrawable extends GradientDrawable {
	final NewsListAdapter adapter;

	CardRoundedDrawable(NewsListAdapter adapter) {
		this.adapter = adapter;
	
	}

	public GradientDrawable setRoundedColor(int radius, int color) {
		setCornerRadius(radius);
		setColor(color);
		return this;
	}
}
