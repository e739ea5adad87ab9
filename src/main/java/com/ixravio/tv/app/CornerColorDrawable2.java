/*
 * GradientDrawable helper for channel tiles: applyCornerAndColor sets the corner radius and a
 * solid fill on this instance and returns it, with no stroke.
 */
package com.ixravio.tv.app;

import android.graphics.drawable.GradientDrawable;

class CornerColorDrawable2 extends GradientDrawable {

	final ChannelAppAdapter owner;

	CornerColorDrawable2(ChannelAppAdapter owner) {
		this.owner = owner;
	}//  ctor

	public GradientDrawable applyCornerAndColor(int cornerRadius, int backgroundColor) {
		setCornerRadius(cornerRadius);
		setColor(backgroundColor);
		return this;
	}//  applyCornerAndColor

}//class CornerColorDrawable2
