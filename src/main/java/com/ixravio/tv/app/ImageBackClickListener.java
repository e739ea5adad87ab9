package com.ixravio.tv.app;

import android.view.View;

class ImageBackClickListener implements View.OnClickListener {
    final AflamWalidTvActivity activity;

    ImageBackClickListener(AflamWalidTvActivity paramAflamWalidTvActivity) {
        this.activity = paramAflamWalidTvActivity;
    }

    public void onClick(View paramView) {
        // Closes the grid and goes back to the screen that opened it.
        this.activity.finish();
    }
}
