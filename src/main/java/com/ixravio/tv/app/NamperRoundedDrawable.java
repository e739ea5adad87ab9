/*
 * Provides a GradientDrawable with rounded corners and a solid fill; setRoundedColor applies both
 * and returns the drawable for use with setBackground.
 */
package com.ixravio.tv.app;

import android.graphics.drawable.GradientDrawable;

class NamperRoundedDrawable extends GradientDrawable {
	final NamperAdapter adapter;

	NamperRoundedDrawable(NamperAdapter adapter) {

		this.adapter = adapter;
	}

	public GradientDrawable setRoundedColor(int radius, int color) {
		setCornerRadius(radius);
		setColor(color);
		return this;
	}
}
