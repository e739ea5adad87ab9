/*
 * Binds rows for NamperEspActivity's list, one per entry in the adapter's data list. Each row
 * takes its marquee title from activity.channelNames at the same position. Every row shows the
 * single image passed to the activity in its 'img' intent extra, so all rows carry the same
 * picture on a white rounded card.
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

public class NamperAdapter extends BaseAdapter {
	final NamperEspActivity activity;
	ArrayList<HashMap<String, Object>> data;

	public NamperAdapter(NamperEspActivity activity, ArrayList aData) {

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

		if (view == null) {
			view = inflater.inflate(R.layout.row_simple_vertical_list_layout, null);
		}

		LinearLayout background = view.findViewById(R.id.background);
		ImageView image = view.findViewById(R.id.txt_channel);
		LinearLayout contentLayout = view.findViewById(R.id.play_1e5);
		TextView txt = view.findViewById(R.id.text_title_41e);
            
            
		// Wrapped so that a channelNames list shorter than data leaves the title untouched instead
		// of crashing; a recycled row then keeps its old text.
		try {
			activity.setMarqueeText(txt, activity.channelNames.get(position));

		} catch (Exception e) {   }

            
		try {
			Glide.with(activity.getApplicationContext())
			.load(Uri.parse(activity.getIntent().getStringExtra("img")))
			.into(image);

		} catch (Exception e) {   }



			
		// A new drawable is built on each bind, with a white fill and corner radius 20.
		background.setBackground(new NamperRoundedDrawable(NamperAdapter.this).setRoundedColor(20, 0xFFFFFFFF));
		
		return view;
	}

}
