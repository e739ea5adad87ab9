/*
 * Adapts results to list rows. getCount sizes the list from the items passed to the constructor,
 * while getView reads the activity's itemList and titleList directly, so all three must stay the
 * same length. Each bound row gets a Glide-loaded image, a marquee title, a ripple background and
 * its own ItemClickListener. Binding also writes the activity's lastBoundPosition and hasMore.
 */
package com.ixravio.tv.app;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

public class ItemListAdapter extends BaseAdapter {
    final AflamWalidTvActivity activity;
    ArrayList<HashMap<String, Object>> items;

    /**
     * The raw ArrayList is assigned to a typed field unchecked, so its elements must be
     * HashMap<String, Object> or getItemMap fails at the cast.
     */
    public ItemListAdapter(AflamWalidTvActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    public int getCount() {
        return this.items.size();
    }

    public Object getItem(int position) {
        return getItemMap(position);
    }

    public HashMap<String, Object> getItemMap(int position) {
        return this.items.get(position);
    }

    public long getItemId(int position) {
        // The row id is its position, so ids change when the list changes.
        return position;
    }

    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        // A recycled view is reused as is, and inflation happens only when there is none, so every
        // row shares one layout.
        if (view == null) {
            view = layoutInflater.inflate(R.layout.activity_main3_res_layout_item_list, null);
        }


        LinearLayout layout = view.findViewById(R.id.itemsLnLayout);
        ImageView imageView = view.findViewById(R.id.itemsImageview1);
        TextView textView = view.findViewById(R.id.itemsTextview2);

        // A repeat limit of -1 scrolls forever. The marquee runs only on a single line that is
        // selected, hence the following two calls.
        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        textView.setMarqueeRepeatLimit(-1);
        textView.setSingleLine(true);
        textView.setSelected(true);

        Glide.with(activity.getApplicationContext()).load(Uri.parse(this.activity.itemList.get(position).get("name").toString())).into(imageView);
        textView.setText(activity.titleList.get(position));
        activity.applyRippleBackground(layout, "#FFFFFFFF", "#9E9E9E9E", 12.0D, 0.0D, "#FFFFFFFF");
        try {
            // The last row sets lastBoundPosition to the item count and hasMore to true.
            if (this.activity.itemList.size() == position + 1) {
                // With 10 items, binding row 9 sets 10 here and then 9 below.
                this.activity.lastBoundPosition = (position + 1);
                this.activity.hasMore = true;
            }

        } catch (Exception e) {
        }
        // A new listener per bind captures the current position, so a recycled view never opens
        // its previous row.
        layout.setOnClickListener(new ItemClickListener(this, position));
        // lastBoundPosition is left at this row's position, after the last-row branch above.
        this.activity.lastBoundPosition = position;
        return view;
    }
}
