package com.ixravio.tv.app;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;

/**
 * Swaps the view's background on press and release. Colours are parsed on every event, so a bad
 * colour string throws inside the touch callback.
 */
class TouchBackgroundListener implements View.OnTouchListener {
    final AflamWalidTvActivity activity;
    private final double cornerRadius;
    private final String pressedStrokeColor;
    private final double pressedStrokeWidth;
    private final String releasedColor;
    private final double releasedStrokeWidth;
    private final View view;

    TouchBackgroundListener(AflamWalidTvActivity paramAflamWalidTvActivity, View paramView, double paramDouble1, double paramDouble2, String paramString1, String paramString2, double paramDouble3)  {
        this.activity = paramAflamWalidTvActivity;
        this.view = paramView;
        this.cornerRadius = paramDouble1;
        this.pressedStrokeWidth = paramDouble2;
        this.pressedStrokeColor = paramString1;
        this.releasedColor = paramString2;
        this.releasedStrokeWidth = paramDouble3;
    }

    /**
     * Returning false leaves the event unconsumed, so click listeners on the same view still fire.
     */
    public boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
        switch (paramMotionEvent.getAction()) {
            // ACTION_UP: the stroke and fill share releasedColor, so the border blends into the
            // fill.
            case 1:
                this.view.setBackground(new StrokedTouchDrawable( this).styleWithStroke((int) cornerRadius, (int) releasedStrokeWidth, Color.parseColor(releasedColor), Color.parseColor(releasedColor)));
                return false;
            // ACTION_DOWN: only the stroke takes pressedStrokeColor. Widths and radius are
            // truncated to int, e.g. 12.7 becomes 12.
            case 0:
                this.view.setBackground(new StrokedTouchDrawable( this).styleWithStroke((int) cornerRadius, (int) pressedStrokeWidth, Color.parseColor(pressedStrokeColor), Color.parseColor(releasedColor)));
                return false;
            default:
                return false;
        }
    }
}
