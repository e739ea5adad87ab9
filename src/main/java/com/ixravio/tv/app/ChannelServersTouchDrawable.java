/*
 * GradientDrawable used for the pressed background. applyStyle sets corner radius, stroke width
 * and colour, and fill colour on itself, then returns itself so the caller can assign it in one
 * expression.
 */
package com.ixravio.tv.app;

import android.graphics.drawable.GradientDrawable;

class ChannelServersTouchDrawable extends GradientDrawable {

	final ChannelServersTouchListener owner;

	ChannelServersTouchDrawable(ChannelServersTouchListener owner) {
		this.owner = owner;
	}//  ctor

	public GradientDrawable applyStyle(int cornerRadius, int strokeWidth, int strokeColor, int backgroundColor) {
		setCornerRadius(cornerRadius);
		setStroke(strokeWidth, strokeColor);
		setColor(backgroundColor);
		return this;
	}//  applyStyle

}//class ChannelServersTouchDrawable
