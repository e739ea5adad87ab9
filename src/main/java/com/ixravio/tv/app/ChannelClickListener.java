/*
 * Responds to a tap in GroupChannelActivity's channel view. It reads the "txt_channel" value of
 * the tapped row from channelList and sends it as "title" to ListChannelViewActivity through the
 * activity's shared intent.
 */
package com.ixravio.tv.app;

import android.view.View;
import android.widget.AdapterView;

// Opens ListChannelViewActivity with the title of the chosen channel.
class ChannelClickListener implements AdapterView.OnItemClickListener {
    final GroupChannelActivity activity;

    ChannelClickListener(GroupChannelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int idx, long id) {
        activity.intent.setClass(activity.getApplicationContext(), ListChannelViewActivity.class);
        // idx is the tapped position and indexes channelList directly; a row without "txt_channel"
        // makes toString throw a NullPointerException.
        activity.intent.putExtra("title", activity.channelList.get(idx).get("txt_channel").toString());
        activity.startActivity(activity.intent);
    }
}
