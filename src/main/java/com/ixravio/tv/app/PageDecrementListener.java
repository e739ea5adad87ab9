/*
 * Steps the video activity's page number back by one and reloads through loadPage(true); nothing
 * here stops it at zero, so pressing on page 1 requests page 0.
 */
package com.ixravio.tv.app;

import android.view.View;

class PageDecrementListener implements View.OnClickListener {
    final VideoPotolatActivity videoPotolatActivity;

    PageDecrementListener(VideoPotolatActivity videoPotolatActivity) {
        this.videoPotolatActivity = videoPotolatActivity;
    }

    @Override
    public void onClick(View view) {
        videoPotolatActivity.currentPage -= 1.0;
        videoPotolatActivity.loadPage(true);
    }
}
