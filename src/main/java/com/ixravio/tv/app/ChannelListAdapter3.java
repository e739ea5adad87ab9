/*
 * List adapter that shows one row per channel map, each row displaying its name_server value over
 * a ripple-styled container. The count and items come from the list passed in, while getView reads
 * the activity's channels field directly; the listener passes that same field in, so both name the
 * same list.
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

public class ChannelListAdapter3 extends BaseAdapter {
    final VChannelXxxActivity vChannelActivity;
    ArrayList<HashMap<String, Object>> channels;

    public ChannelListAdapter3(VChannelXxxActivity vChannelActivity, ArrayList<HashMap<String, Object>> channels) {
        super();
        this.vChannelActivity = vChannelActivity;
        this.channels = channels;
    }

    public HashMap<String, Object> getChannel(int index) {
        return channels.get(index);
    }

    @Override
    public int getCount() {
        return channels.size();
    }

    @Override
    public Object getItem(int index) {
        return getChannel(index);
    }

    @Override
    public long getItemId(int index) {
        // The position doubles as the id, so ids shift whenever entries are added or removed.
        return (long) index;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = vChannelActivity.getLayoutInflater();
        View itemView = convertView;
        // Reuses a recycled row when the list view supplies one, and inflates the layout only
        // otherwise.
        if (itemView == null) {
            itemView = inflater.inflate(R.layout.al_istkala_alktal, null);
        }
        LinearLayout containerLayout = itemView.findViewById(R.id.idimage);
        TextView mainSerName = itemView.findViewById(R.id.idmain_serName);
        mainSerName.setText(vChannelActivity.channels.get(position).get("name_server").toString());
        vChannelActivity.applyRippleStyle(containerLayout, "#ffffff", "#795548", 25.0, 0.0, "#ffffff");
        return itemView;
    }
}
