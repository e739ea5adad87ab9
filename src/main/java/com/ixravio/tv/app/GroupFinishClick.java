/*
 * Finishes the host GroupChannelActivity when the attached view is clicked.
 */
package com.ixravio.tv.app;

import android.view.View;

class GroupFinishClick implements View.OnClickListener {
    final GroupChannelActivity host;

    GroupFinishClick(GroupChannelActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        host.finish();
    }
}
