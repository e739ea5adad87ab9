/*
 * Advances the video activity's page number, a double, by one, then calls loadPage(true) to fetch
 * that page.
 */
package com.ixravio.tv.app;

import android.view.View;

class PageIncrementListener implements View.OnClickListener {
    final VideoPotolatActivity videoPotolatActivity;

    PageIncrementListener(VideoPotolatActivity videoPotolatActivity) {
        this.videoPotolatActivity = videoPotolatActivity;
    }

    @Override
    public void onClick(View view) {
        videoPotolatActivity.currentPage += 1.0;
        videoPotolatActivity.loadPage(true);
    }
}
