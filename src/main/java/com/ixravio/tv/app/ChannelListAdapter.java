/*
 * Adapts a list of channel maps to a grid for ChApp_3Activity. Positions double as item ids, and
 * each cell's text is set through the activity's setMarqueeText.
 */
package com.ixravio.tv.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Grid of a group's channels: one grid_channel cell per entry, showing its name_channel.
 */
public class ChannelListAdapter extends BaseAdapter {

	final ChApp_3Activity activity;

	ArrayList<HashMap<String, Object>> items;

	public ChannelListAdapter(ChApp_3Activity activity, ArrayList<HashMap<String, Object>> items) {
		this.activity = activity;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int i) {
		return items.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup vg) {
		LayoutInflater layoutInflater = activity.getLayoutInflater();
		// A recycled cell is reused as it is; only a null convertView is inflated, with no parent,
		// so the grid supplies the layout params.
		if (view == null) {
			view = layoutInflater.inflate(R.layout.grid_channel, null);
		}
		TextView channelView = view.findViewById(R.id.txtchannel);
		// Each map must hold name_channel; a missing entry makes toString throw
		// NullPointerException.
		activity.setMarqueeText(channelView, items.get(i).get("name_channel").toString());
		return view;
	}
}
