/*
 * GradientDrawable whose applyCornerAndColor sets the corner radius in pixels and the fill colour,
 * then returns itself so it can be built and applied in one expression.
 */
package com.ixravio.tv.app;

import android.graphics.drawable.GradientDrawable;

class RoundedBackgroundDrawable2 extends GradientDrawable {
	final CupAdapter adapter;

	RoundedBackgroundDrawable2(CupAdapter adapter) {
		this.adapter = adapter;
	}

	public GradientDrawable applyCornerAndColor(int cornerRadius, int color) {
		setCornerRadius(cornerRadius);
		setColor(color);
		return this;
	}
}
