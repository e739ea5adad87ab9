/*
 * Tap handler that advances the activity's pageIndex by one and reloads the page; no upper bound
 * is checked here.
 */
package com.ixravio.tv.app;

import android.view.View;

class IncrementClickListener3 implements View.OnClickListener {
    final Video_22Activity activity;

    IncrementClickListener3(Video_22Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View _view) {
        activity.pageIndex += 1.0d;
        activity.loadPage(true);
    }
}
