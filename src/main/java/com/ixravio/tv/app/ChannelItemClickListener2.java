/*
 * Opens ChApp_3Activity for the tapped row of ChannelAppActivity's channel list, passing that
 * row's name, image and key as string extras.
 */
package com.ixravio.tv.app;

import android.view.View;
import android.widget.AdapterView;

class ChannelItemClickListener2 implements AdapterView.OnItemClickListener {
	final ChannelAppActivity activity;

	ChannelItemClickListener2(ChannelAppActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.intent.setClass(activity.getApplicationContext(), ChApp_3Activity.class);
		// position indexes channelList directly, so the list must match the rows shown; each map
		// needs txt_channel, txt_img and key, or toString() throws.
		activity.intent.putExtra("name_group", activity.channelList.get(position).get("txt_channel").toString());
		activity.intent.putExtra("image_group", activity.channelList.get(position).get("txt_img").toString());
		activity.intent.putExtra("uid_group", activity.channelList.get(position).get("key").toString());
		activity.startActivity(activity.intent);
	}
}
