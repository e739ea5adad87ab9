/*
 * Binds news cards for NewsListActivity. The row count comes from the data list, while title,
 * time, tag and image are read from the activity's parallel lists titles, times, tags and images
 * at the same position. Each card gets a white rounded background and a click listener that opens
 * the article for that position.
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

public class NewsListAdapter extends BaseAdapter {
	final NewsListActivity activity;
	ArrayList<HashMap<String, Object>> data;

	public NewsListAdapter(NewsListActivity activity, ArrayList aData) {

		this.activity = activity;
		data = aData;
	}

	public HashMap<String, Object> getMap(int position) {
		return data.get(position);
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return getMap(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {

		LayoutInflater inflater = activity.getLayoutInflater();

		// Only a missing row is inflated; a recycled one is reused, so any field whose try block
		// fails below keeps the previous card's content.
		if (view == null) {
			view = inflater.inflate(R.layout.row_simple_news_list_layout, null);
		}

		LinearLayout card = view.findViewById(R.id.card);
		LinearLayout Header = view.findViewById(R.id.Header);
		ImageView image = view.findViewById(R.id.txt_channel);
		LinearLayout tag = view.findViewById(R.id.tag);
		LinearLayout time_ = view.findViewById(R.id.time_);
		TextView title = view.findViewById(R.id.title);
		TextView tag_ = view.findViewById(R.id.text_title_41e);
		TextView time = view.findViewById(R.id.time);
            

		try {

		// Each field has its own try block, so a short or missing list skips only that field
		// rather than the whole card.
		title.setText(activity.titles.get(position).replace("&quot;", "\""));

		} catch (Exception e) {   }

		try {

		time.setText(activity.times.get(position));

		} catch (Exception e) {   }

		try {

		tag_.setText(activity.tags.get(position));

		} catch (Exception e) {  }

		try {
			Glide.with(activity.getApplicationContext())
			.load(Uri.parse(activity.images.get(position)))
			.into(image);

		} catch (Exception e) {   }


		card.setBackground(new CardRoundedDrawable(NewsListAdapter.this).setRoundedColor(20, 0xFFFFFFFF));
			
			
			
		// The listener is rebuilt on every bind so that a recycled card opens the article at its
		// new position.
		card.setOnClickListener(new NewsItemClickListener(NewsListAdapter.this, position));

		return view;
	}
}
