/*
 * Moves the listing forward one page by adding 1.0 to the activity's pageNumber, with no upper
 * bound, and reloading through loadPage(true).
 */
package com.ixravio.tv.app;

import android.view.View;

class IncrementClickListener implements View.OnClickListener {
    final AflamWalidTvActivity activity;

    IncrementClickListener(AflamWalidTvActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.pageNumber = (1.0 + this.activity.pageNumber);
        this.activity.loadPage(true);
    }
}
