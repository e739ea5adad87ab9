/*
 * Opens VChannelXxxActivity for a tapped channel, passing its txt value as title and its key value
 * as key_q.
 */
package com.ixravio.tv.app;

import android.view.View;
import android.widget.AdapterView;

class ChannelListItemClickListener implements AdapterView.OnItemClickListener {
    final ListChannelViewActivity outerActivity;

    ChannelListItemClickListener(ListChannelViewActivity activity) {
        this.outerActivity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The activity's shared intent is reused, so extras from earlier taps stay unless
        // overwritten. Position indexes channelList, the list the grid adapter is built from.
        outerActivity.intent.setClass(outerActivity.getApplicationContext(), VChannelXxxActivity.class);
        outerActivity.intent.putExtra("title", outerActivity.channelList.get(position).get("txt").toString());
        outerActivity.intent.putExtra("key_q", outerActivity.channelList.get(position).get("key").toString());
        outerActivity.startActivity(outerActivity.intent);
    }
}
