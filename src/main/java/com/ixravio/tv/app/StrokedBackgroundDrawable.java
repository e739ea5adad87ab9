/*
 * GradientDrawable with one chained setup call that sets the corner radius, the stroke width and
 * colour, and the fill colour, then returns itself for direct use as a background.
 */
package com.ixravio.tv.app;

import android.graphics.drawable.GradientDrawable;

class StrokedBackgroundDrawable extends GradientDrawable {
	final ChannelServersTouchListener owner;

	StrokedBackgroundDrawable(ChannelServersTouchListener owner) {
		this.owner = owner;
	}

	public GradientDrawable applyStrokedStyle(int cornerRadius, int strokeWidth, int strokeColor, int fillColor) {
		setCornerRadius(cornerRadius);
		setStroke(strokeWidth, strokeColor);
		setColor(fillColor);
		return this;
	}
}
