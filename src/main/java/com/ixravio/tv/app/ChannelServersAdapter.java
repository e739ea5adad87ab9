/*
 * Grid adapter that draws one button for each server entry in the activity's serverList, labelled
 * with its name_server value and styled through the activity's applyButtonStyle. Each button gets
 * a click listener bound to its position, which starts playback for that entry.
 */
package com.ixravio.tv.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class ChannelServersAdapter extends BaseAdapter {

	final ChannelServersActivity activity;

	ArrayList<HashMap<String, Object>> items;

	public ChannelServersAdapter(ChannelServersActivity activity, ArrayList<HashMap<String, Object>>items) {
        this.activity = activity;
		this.items = items;
    }

    public HashMap<String, Object> getEntry(int i) {
        return items.get(i);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return getEntry(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup vg) {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        if (view == null) {
            // Inflates a view only when no recycled one is given. The label, style and listener
            // below are reapplied on every call, so a reused button shows the current row.
            view = layoutInflater.inflate(R.layout.grid_server, null);
        }//end if

        LinearLayout serverBtn = view.findViewById(R.id.serverlayout);

        TextView serverName = view.findViewById(R.id.txtserver);

        // Throws NullPointerException if the entry has no name_server key.
        serverName.setText(activity.serverList.get(i).get("name_server").toString());
    
        activity.applyButtonStyle(serverBtn, "#000000", "#ffffff", "#ffffff", 25, 15, 6);

        // A new listener per bind captures i, so a recycled button plays the row it currently
        // shows.
        serverBtn.setOnClickListener(new ChannelServersPlayClickListener(this, i));

        return view;
    }

}
