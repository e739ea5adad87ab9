/*
 * Swaps a view's background as it is touched. ACTION_DOWN paints a stroked, rounded drawable in
 * the pressed color, and ACTION_UP or ACTION_CANCEL paints one whose stroke matches the fill.
 * Other actions, such as moves, leave the background as it is.
 */
package com.ixravio.tv.app;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;

class PressStateTouchListener implements View.OnTouchListener {
    final LinksXtreamActivity outerActivity;
    private final View target;
    private final String pressedStrokeColor;
    private final String fillColor;
    private final double cornerRadius;
    private final double pressedStrokeWidth;
    private final double releasedStrokeWidth;

    PressStateTouchListener(LinksXtreamActivity activity, View view,
                            double cornerRadius, double pressedStrokeWidth,
                            String pressedStrokeColor, String fillColor, double releasedStrokeWidth) {
        this.outerActivity = activity;
        this.target = view;
        this.cornerRadius = cornerRadius;
        this.pressedStrokeWidth = pressedStrokeWidth;
        this.pressedStrokeColor = pressedStrokeColor;
        this.fillColor = fillColor;
        this.releasedStrokeWidth = releasedStrokeWidth;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The DOWN case has no break and falls into the UP/CANCEL block. The check there stops a
        // press from being repainted at once in the released style: a DOWN event sets
        // PressedDrawable, then skips the inner if.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // The double settings are cast to int, so a radius of 12.7 becomes 12. A color
                // string that Color.parseColor can't read throws.
                target.setBackground(
                        new PressedDrawable(this).applyStyle(
                                (int) cornerRadius,
                                (int) pressedStrokeWidth,
                                Color.parseColor(pressedStrokeColor),
                                Color.parseColor(fillColor)));
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (event.getAction() != MotionEvent.ACTION_DOWN) {
                    target.setBackground(
                            new ReleasedDrawable(this).applyStyle(
                                    (int) cornerRadius,
                                    (int) releasedStrokeWidth,
                                    Color.parseColor(fillColor),
                                    Color.parseColor(fillColor)));
                }
            }
        }
        // Returning false leaves the event unconsumed, so click handling on the view still runs.
        return false;
    }
}
