/*
 * Gives a view a pressed look by swapping its background on touch. On ACTION_DOWN it draws a
 * rounded shape using the pressed stroke width and color over the fill color. On ACTION_UP or
 * ACTION_CANCEL it redraws with the released width, stroking in the fill color so no outline
 * shows. Sizes arrive as doubles and are truncated to ints.
 */
package com.ixravio.tv.app;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;

class PressableTouchListener implements View.OnTouchListener {
    final VideoPotolatActivity videoPotolatActivity;
    private final View view;
    private final double cornerRadius;
    private final double pressedStrokeWidth;
    private final String pressedStrokeColor;
    private final String fillColor;
    private final double releasedStrokeWidth;

    PressableTouchListener(VideoPotolatActivity videoPotolatActivity, View view, double cornerRadius, double pressedStrokeWidth, String pressedStrokeColor, String fillColor, double releasedStrokeWidth) {
        this.videoPotolatActivity = videoPotolatActivity;
        this.view = view;
        this.cornerRadius = cornerRadius;
        this.pressedStrokeWidth = pressedStrokeWidth;
        this.pressedStrokeColor = pressedStrokeColor;
        this.fillColor = fillColor;
        this.releasedStrokeWidth = releasedStrokeWidth;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Colors are parsed on every event, so both strings must be in a form
                // Color.parseColor accepts, such as "#795548", or it throws
                // IllegalArgumentException.
                this.view.setBackground(new PressedBackground(this).withRadiusStrokeColor((int) cornerRadius, (int) pressedStrokeWidth, Color.parseColor(pressedStrokeColor), Color.parseColor(fillColor)));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                this.view.setBackground(new ReleasedBackground(this).withRadiusStrokeColor((int) cornerRadius, (int) releasedStrokeWidth, Color.parseColor(fillColor), Color.parseColor(fillColor)));
                break;
        }
        // Returning false leaves the event unconsumed, so the view's own click handling still
        // runs.
        return false;
    }
}
