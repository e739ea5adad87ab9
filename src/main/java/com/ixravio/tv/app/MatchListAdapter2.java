/*
 * Adapter that renders each row of a MoslslssActivity list. It inflates or recycles an
 * item_matches2 view, sets the title from listCategory2 and loads listCategory1's image URL with
 * Glide. It then gives the row a rounded white background. The row count comes from the items list
 * passed in, while text and image come from the activity's lists at the same position, so these
 * lists must line up.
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

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

public class MatchListAdapter2 extends BaseAdapter {
	ArrayList<HashMap<String, Object>> items;
	final MoslslssActivity activity;
	public MatchListAdapter2(MoslslssActivity activity, ArrayList<HashMap<String, Object>> items) {
		this.activity = activity;
		this.items = items;
	}

	
	@Override
	public int getCount() {
		return items.size();
	}
	
	public HashMap<String, Object> getItemMap(int _index) {
		return items.get(_index);
	}

	@Override
	public Object getItem(int _index) {
		return getItemMap(_index);
	}

	@Override
	public long getItemId(int _index) {
		return _index;
	}

	@Override
	public View getView(int _position, View _view, ViewGroup _viewGroup) {
		LayoutInflater inflater = activity.getLayoutInflater();
		View v = _view;
		// A recycled view is reused as is; only a null convertView triggers inflation.
		if (v == null) {
			v = inflater.inflate(R.layout.item_matches2, null);
		}
		
		final LinearLayout layoutRoot = v.findViewById(R.id.layout_roundborder);
		final ImageView imageView = v.findViewById(R.id.imageview1);
		final LinearLayout layoutTextContainer = v.findViewById(R.id.linner_channelname);
		final TextView textTitle = v.findViewById(R.id.text_title_41e);
		
		try {
			// A failed lookup or call is swallowed, so a recycled row can keep the previous row's
			// title.
			activity.setMarqueeText(textTitle, activity.listCategory2.get(_position));
		} catch (Exception e) {}
		
		try {
			Glide.with(activity.getApplicationContext()).load(Uri.parse(activity.listCategory1.get(_position))).into(imageView);
		} catch (Exception e) {}
		
		// A new drawable is built on every bind: 20 px corners filled opaque white.
		layoutRoot.setBackground(new ItemRoundedDrawable(this).withCornerRadiusAndColor(20, 0xFFFFFFFF));
		
		return v;
	}
}
