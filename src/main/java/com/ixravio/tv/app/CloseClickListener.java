/*
 * Click handler that finishes the paged video activity it holds, removing that screen from the
 * back stack.
 */
package com.ixravio.tv.app;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final VideoPotolatActivity videoPotolatActivity;

    CloseClickListener(VideoPotolatActivity videoPotolatActivity) {
        this.videoPotolatActivity = videoPotolatActivity;
    }

    @Override
    public void onClick(View view) {
        videoPotolatActivity.finish();
    }
}
