/*
 * On click, points the host's channel grid at a new ChannelAdapter over the host's channelList, so
 * the grid shows what the list holds at that moment.
 */
package com.ixravio.tv.app;

import android.view.View;

class GroupAdapterClick implements View.OnClickListener {
    final GroupChannelActivity host;

    GroupAdapterClick(GroupChannelActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        host.channelGrid.setAdapter(new ChannelAdapter(host, host.channelList));
    }
}
