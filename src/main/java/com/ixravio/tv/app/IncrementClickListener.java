package com.ixravio.tv.app;

import android.view.View;

class IncrementClickListener implements View.OnClickListener {
    final AflamWalidTvActivity activity;

    IncrementClickListener(AflamWalidTvActivity paramAflamWalidTvActivity) {
        this.activity = paramAflamWalidTvActivity;
    }

    public void onClick(View paramView) {
        // There is no upper bound, unlike the decrement. The page reloads via loadPage(true).
        this.activity.pageNumber = (1.0 + this.activity.pageNumber);
        this.activity.loadPage(true);
    }
}
