/*
 * Closes the channel list screen by finishing the activity when the attached view is clicked.
 */
package com.ixravio.tv.app;

import android.view.View;

class ChannelListCloseListener implements View.OnClickListener {
    final ListChannelViewActivity outerActivity;

    ChannelListCloseListener(ListChannelViewActivity activity) {
        this.outerActivity = activity;
    }

    @Override
    public void onClick(View view) {
        outerActivity.finish();
    }
}
