package com.ixravio.tv.app;

import android.graphics.drawable.GradientDrawable;

class CardBackgroundTwo extends GradientDrawable {
	final AflamAppActivity activity;
	
	CardBackgroundTwo(AflamAppActivity activity) {
		this.activity = activity;
	}
	
	/**
	 * Applies corner radius, a stroke of the given width and colour, then the fill, and returns
	 * this.
	 */
	public GradientDrawable styleWithStroke(int radius, int strokeWidth, int strokeColor, int fillColor) {
		setCornerRadius(radius);
		setStroke(strokeWidth, strokeColor);
		setColor(fillColor);
		return this;
	}
}
