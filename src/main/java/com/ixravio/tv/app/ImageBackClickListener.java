/*
 * Holds the AflamWalidTvActivity it is built with and ends it on any click; the view argument is
 * ignored.
 */
package com.ixravio.tv.app;

import android.view.View;

class ImageBackClickListener implements View.OnClickListener {
    final AflamWalidTvActivity activity;

    ImageBackClickListener(AflamWalidTvActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // Closes the grid and goes back to the screen that opened it.
        this.activity.finish();
    }
}
