package com.ixravio.tv.app;

import android.graphics.drawable.GradientDrawable;

class RoundedColorDrawable2 extends GradientDrawable {
    final ServerListAdapter adapter;

    RoundedColorDrawable2(ServerListAdapter serverListAdapter) {
        this.adapter = serverListAdapter;
    }

    /**
     * Sets corner radius i and fill colour i1, and returns itself for direct use as a background.
     */
    public GradientDrawable applyStyle(int i, int i1) {
        setCornerRadius(i);
        setColor(i1);
        return this;
    }
}
