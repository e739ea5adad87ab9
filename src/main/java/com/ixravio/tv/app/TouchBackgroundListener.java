/*
 * Gives a view a touch-driven background. On press and on release the view's background is
 * replaced with a new StrokedTouchDrawable styled from the radius, widths and colours fixed at
 * construction. Every branch returns false, so the touch is not consumed and the view's click
 * handling still runs.
 */
package com.ixravio.tv.app;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;

class TouchBackgroundListener implements View.OnTouchListener {
    final AflamWalidTvActivity activity;
    private final double cornerRadius;
    private final String pressedStrokeColor;
    private final double pressedStrokeWidth;
    private final String releasedColor;
    private final double releasedStrokeWidth;
    private final View view;

    /**
     * The colour strings are parsed only when a touch arrives, so a malformed colour throws from
     * Color.parseColor then, not here.
     */
    TouchBackgroundListener(AflamWalidTvActivity activity, View view, double cornerRadius, double pressedStrokeWidth, String pressedStrokeColor, String releasedColor, double releasedStrokeWidth)  {
        this.activity = activity;
        this.view = view;
        this.cornerRadius = cornerRadius;
        this.pressedStrokeWidth = pressedStrokeWidth;
        this.pressedStrokeColor = pressedStrokeColor;
        this.releasedColor = releasedColor;
        this.releasedStrokeWidth = releasedStrokeWidth;
    }

    /**
     * The background is set on the stored view, not on the view passed in.
     */
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            // On release the stroke and fill share releasedColor, so the border blends into the
            // fill.
            case MotionEvent.ACTION_UP:
                this.view.setBackground(new StrokedTouchDrawable( this).styleWithStroke((int) cornerRadius, (int) releasedStrokeWidth, Color.parseColor(releasedColor), Color.parseColor(releasedColor)));
                return false;
            // On press only the stroke takes pressedStrokeColor. Widths and radius are
            // truncated to int, e.g. 12.7 becomes 12.
            case MotionEvent.ACTION_DOWN:
                this.view.setBackground(new StrokedTouchDrawable( this).styleWithStroke((int) cornerRadius, (int) pressedStrokeWidth, Color.parseColor(pressedStrokeColor), Color.parseColor(releasedColor)));
                return false;
            // Other actions, including move and cancel, leave the current background as it is.
            default:
                return false;
        }
    }
}
