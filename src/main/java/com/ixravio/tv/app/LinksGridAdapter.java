/*
 * Feeds the links grid: each row shows an item's image and group_title, and opens that item's
 * playlist when tapped. Row data is read from the activity's itemList, and getView writes
 * selectedUrl on the activity as it binds each row.
 */
package com.ixravio.tv.app;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

import com.squareup.picasso.Picasso;
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

public class LinksGridAdapter extends BaseAdapter {
    final LinksXtreamActivity activity;
    /**
     * Only getCount, getItem and getItemMap read this list. The listeners pass activity.itemList
     * here, so positions line up while both refer to the same list.
     */
    ArrayList<HashMap<String, Object>> items;

    public LinksGridAdapter(LinksXtreamActivity activity, ArrayList<HashMap<String, Object>> list) {
        this.activity = activity;
        items = list;
    }

    public HashMap<String, Object> getItemMap(int position) {
        return items.get(position);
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
        View view;
        LayoutInflater inflater = activity.getLayoutInflater();
        // A recycled row view is reused; otherwise the layout is inflated without a parent.
        if (convertView != null) {
            view = convertView;
        } else {
            view = inflater.inflate(R.layout.channel_xtream_list, null);
        }

        LinearLayout container = view.findViewById(R.id.linear1);
        CardView card = view.findViewById(R.id.cardview1);
        TextView textTitle = view.findViewById(R.id.textview78);
        ImageView imageView = view.findViewById(R.id.imageview49);

        // An empty img string shows a bundled icon; any other value is parsed as a URI and loaded
        // by Glide.
        if (activity.itemList.get(position).get("img").toString().equals("")) {
            imageView.setImageResource(R.drawable.icon_head_checked_circle_96);
        } else {
            Glide.with(activity.getApplicationContext())
                    .load(Uri.parse(activity.itemList.get(position).get("img").toString()))
                    .into(imageView);
        }

        activity.setMarqueeText(textTitle, activity.itemList.get(position).get("group_title").toString());
        activity.applyButtonStyle(container, "#0A1324", "#ffffff", "#0A1324", 25, 15, 8);

        try {
            // Each bound row overwrites selectedUrl, so it ends up holding the img of the last row
            // drawn. The Picasso request below targets the same ImageView; if it throws, the catch
            // leaves the image set above in place.
            activity.selectedUrl = activity.itemList.get(position).get("img").toString();
            Picasso.with(activity.getApplicationContext())
                    .load(activity.selectedUrl)
                    .placeholder(R.drawable.dnn)
                    .error(R.drawable.dnn)
                    .fit()
                    .centerCrop()
                    .transform(new RoundedCornersTransformation(10, 10))
                    .into(imageView);
        } catch (Exception e) {
        }

        // A fresh listener is attached on every bind so that a recycled view opens the item at its
        // current position, not the one it first showed.
        container.setOnClickListener(new LinksOpenPlaylistListener(this, position));

        return view;
    }
}
