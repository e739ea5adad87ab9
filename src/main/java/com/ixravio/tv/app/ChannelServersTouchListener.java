/*
 * Touch feedback for a view. On press it swaps in a drawable stroked with normalColor and filled
 * with pressedColor. On release it swaps in one stroked and filled with pressedColor at the
 * pressed stroke width. Other actions leave the background alone.
 */
package com.ixravio.tv.app;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;

class ChannelServersTouchListener implements View.OnTouchListener {

	final ChannelServersActivity owner;

	private final View view;
	private final double cornerRadius;
	private final double strokeWidth;
	private final String normalColor;
	private final String pressedColor;
	private final double pressedStrokeWidth;

	/**
	 * Colours are strings for Color.parseColor, which throws IllegalArgumentException on text it
	 * cannot parse. The doubles are truncated to int when drawn, so 25.9 becomes 25.
	 */
	ChannelServersTouchListener(ChannelServersActivity owner, View view, double cornerRadius, double strokeWidth, String normalColor, String pressedColor, double pressedStrokeWidth) {
		this.owner = owner;

		this.view = view;
		this.cornerRadius = cornerRadius;
		this.strokeWidth = strokeWidth;
		this.normalColor = normalColor;
		this.pressedColor = pressedColor;
		this.pressedStrokeWidth = pressedStrokeWidth;
	}//  ctor

	@Override
	public boolean onTouch(View v, MotionEvent event) {

			int act = event.getAction();

			if(act == MotionEvent.ACTION_DOWN) {

				GradientDrawable pressed = 
				new ChannelServersTouchDrawable(ChannelServersTouchListener.this).applyStyle((int) cornerRadius, (int) strokeWidth, Color.parseColor(normalColor), Color.parseColor(pressedColor));

				view.setBackground(pressed);

			} else

			if(act == MotionEvent.ACTION_UP) {
				GradientDrawable normal = 
				new StrokedBackgroundDrawable(ChannelServersTouchListener.this)
					.applyStrokedStyle((int) cornerRadius, (int) pressedStrokeWidth, Color.parseColor(pressedColor),  Color.parseColor(pressedColor));
					view.setBackground(normal);

			}

			// Returning false leaves the event unconsumed, so click listeners on the view still
			// fire.
			return false;

	}//  onTouch

}//class ChannelServersTouchListener
