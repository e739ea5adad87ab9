/*
 * Click listener for the links screen whose onClick body is empty, so clicks routed to it have no
 * effect.
 */
package com.ixravio.tv.app;

import android.view.View;

class LinksNoopClickListener implements View.OnClickListener {
    final LinksXtreamActivity outerActivity;

    LinksNoopClickListener(LinksXtreamActivity activity) {
        this.outerActivity = activity;
    }

    @Override
    public void onClick(View view) {
    }
}
