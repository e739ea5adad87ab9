/*
 * Touch listener that swaps a view's background between two rounded drawables. On press it draws a
 * border of downStrokeWidth in downColor, and on release a border of upStrokeWidth in upColor.
 * Both states fill with upColor.
 */
package com.ixravio.tv.app;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;

class TouchHighlightListener implements View.OnTouchListener {
    final Video_22Activity activity;

    private final View view;
    private final double downStrokeWidth;
    private final String downColor;
    private final String upColor;
    private final double radius;
    private final double upStrokeWidth;

    TouchHighlightListener(Video_22Activity activity, View view, double radius, double downStrokeWidth, String downColor, String upColor, double upStrokeWidth) {
        this.activity = activity;
        this.view = view;
        this.radius = radius;
        this.downStrokeWidth = downStrokeWidth;
        this.downColor = downColor;
        this.upColor = upColor;
        this.upStrokeWidth = upStrokeWidth;
    }

    @Override
    public boolean onTouch(View _view, MotionEvent event) {
        // Move, cancel and all other actions leave the background as it is.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The int casts truncate the doubles, so a radius of 12.8 becomes 12; colour
                // strings must parse with Color.parseColor, or it throws.
                this.view.setBackground(new PressedDrawable2(this).withStrokeAndColor((int) radius, (int) downStrokeWidth, Color.parseColor(downColor), Color.parseColor(upColor)));
                break;
            case MotionEvent.ACTION_UP:
                this.view.setBackground(new ReleasedDrawable2(this).withStrokeAndColor((int) radius, (int) upStrokeWidth, Color.parseColor(upColor), Color.parseColor(upColor)));
                break;
            default:
                break;
        }
        // Returning false leaves the event unconsumed, so the view's own click handling still
        // runs.
        return false;
    }
}
