/*
 * BaseAdapter that shows one row per map in items. Each row inflates media_player_menu_layout, is
 * labelled with the "ok" value and gets a rounded background. The count comes from items, while
 * the label text comes from the activity's itemList, and an item's position doubles as its id.
 */
package com.ixravio.tv.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class ItemListAdapter2 extends BaseAdapter {
    ArrayList<HashMap<String, Object>> items;
    final HinActivity activity;

    public ItemListAdapter2(HinActivity activity, ArrayList list) {
        this.activity = activity;
        items = list;
    }

    /**
     * Plain index lookup. An index outside zero to size minus one throws
     * IndexOutOfBoundsException.
     */
    public HashMap<String, Object> getItemMap(int i) {
        return items.get(i);
    }
    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getItemMap(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = activity.getLayoutInflater();
            // A recycled row is reused as is, and a new row is inflated only when none is
            // supplied. Inflating with a null parent drops the layout parameters the parent would
            // give.
            if (convertView == null)
                convertView = inflater.inflate(R.layout.media_player_menu_layout, null);

        LinearLayout layout = convertView.findViewById(R.id.layout);
        TextView label = convertView.findViewById(R.id.title);
        ImageView image = convertView.findViewById(R.id.icon);
        // The label is read from activity.itemList, not from items, so both lists must line up
        // position by position. A missing "ok" key throws NullPointerException here.
        String theLabel = activity.itemList.get(position).get("ok").toString();

        label.setText(theLabel);
            // Every bind creates a fresh drawable with radius 25, even for a recycled row.
            layout.setBackground(new ItemBackground(this)
                    .withRadiusAndColor(25, 0xff263238));

            return convertView;
    }
}
