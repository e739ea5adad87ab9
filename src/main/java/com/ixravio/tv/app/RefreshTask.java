/*
 * Timer task that saves the host activity's channelList as JSON in adminPrefs, under a key built
 * from the intent's group extras.
 */
package com.ixravio.tv.app;

import com.google.gson.Gson;

import java.util.TimerTask;

/**
 * Caches the channel list that was just shown under the key the activity reads at start
 * ("channel_tv_normal" plus "ALL" for the ALL group, else plus uid_group), so the next opening
 * of the group shows it before the database answers.
 */
class RefreshTask extends TimerTask {
	final ListDataListener owner;

	RefreshTask(ListDataListener owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		ChApp_3Activity activity = owner.owner.owner;
		// name_group must be present, because equals is called on it. For example, name_group
		// "ALL" gives the key channel_tv_normalALL.
		String group = activity.getIntent().getStringExtra("name_group").equals("ALL") ? "ALL" : activity.getIntent().getStringExtra("uid_group");
		// commit writes synchronously, which this timer thread can do without holding up the UI.
		activity.adminPrefs.edit().putString("channel_tv_normal".concat(group), new Gson().toJson(activity.channelList)).commit();
	}
}
