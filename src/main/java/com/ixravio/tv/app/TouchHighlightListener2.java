package com.ixravio.tv.app;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;

// صنف ينفذ OnTouchListener
class TouchHighlightListener2 implements View.OnTouchListener {
    // النشاط ViewActivity الذي يملك الواجهة
    final ViewActivity activity;
    
    // قيم المظهر المحفوظة للعنصر
    private final View view;
    /**
     * Sizes are kept as doubles and truncated when used, so 12.7 becomes 12 pixels.
     */
    private final double cornerRadius, pressedStroke, releasedStroke;
    private final String strokeColor, fillColor;
    
    // المنشئ الذي يأخذ هذه المعلمات
    TouchHighlightListener2(ViewActivity activity, View view, double cornerRadius, double pressedStroke, String strokeColor, String fillColor, double releasedStroke) {
        this.activity = activity;
        this.view = view;
        this.cornerRadius = cornerRadius;
        this.pressedStroke = pressedStroke;
        this.strokeColor = strokeColor;
        this.fillColor = fillColor;
        this.releasedStroke = releasedStroke;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // تغيير خلفية العنصر عند الضغط وعند الرفع
        GradientDrawable pressedDrawable, releasedDrawable;
        // The colour strings must parse with Color.parseColor, for example "#RRGGBB", or an
        // IllegalArgumentException is thrown.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // عند اللمس، تحديد خلفية جديدة للعنصر
                pressedDrawable = new PressedDrawable3(this).applyStyle((int)(cornerRadius), (int)(pressedStroke), Color.parseColor(strokeColor), Color.parseColor(fillColor));
                view.setBackground(pressedDrawable);
                break;

            // On release the stroke also uses fillColor, so the border blends into the background.
            // Other actions leave the background unchanged.
            case MotionEvent.ACTION_UP:
                // عند رفع اللمس، تحديد خلفية جديدة للعنصر
                releasedDrawable = new ReleasedDrawable3(this).applyStyle((int)(cornerRadius), (int)(releasedStroke), Color.parseColor(fillColor), Color.parseColor(fillColor));
                view.setBackground(releasedDrawable);
                break;
        }
        // Returning false leaves the event unconsumed, so click handling on the view still runs.
        return false;
    }
}
