/*
 * Binds channel rows for GroupChannelActivity's list, each showing a channel name as marquee text
 * and a channel image on a ripple background. getCount comes from the adapter's data list, but
 * getView also reads activity.channelList at the same position, so both lists must stay in step.
 * Binding also writes the row's image URL into activity.groupName as a side effect.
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

public class  ChannelAdapter extends BaseAdapter {
	final GroupChannelActivity activity;
	ArrayList<HashMap<String, Object>> data;

	public ChannelAdapter(GroupChannelActivity activity, ArrayList aData) {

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

		// Recycled rows are reused as they are; only a fresh row is inflated, with no parent, so
		// no layout params come from the list.
		if (view == null) {
			view = inflater.inflate(R.layout.row_vertical_simple_list_layout, null);
		}

		LinearLayout background = view.findViewById(R.id.background);
		CardView cardView = view.findViewById(R.id.card_view);
		TextView txt = view.findViewById(R.id.txt);
		ImageView txt_channel = view.findViewById(R.id.txt_channel);

		// Every bound row needs 'txt_channel' and 'txt_img' in channelList, because toString on a
		// missing key throws and this part has no try block.
		txt.setText(activity.channelList.get(position).get("txt_channel").toString());

		Glide.with(activity.getApplicationContext())
		.load(Uri.parse(activity.channelList.get(position).get("txt_img").toString()))
		.into(txt_channel);

		activity.setMarqueeText(txt, data.get(position).get("txt_channel").toString());
		activity.setRippleBackground(background, "#ffffff", "#795548", 25, 0, "#ffffff");
		
			try {

			// After binding, groupName holds the image URL of whichever row was bound last, not
			// the row the user picked.
			activity.groupName = activity.channelList.get(position).get("txt_img").toString();

			Picasso.with(activity.getApplicationContext())
			.load(activity.groupName)
			.placeholder(R.drawable.default_img)
			.error(R.drawable.default_img)
			.fit()
			.centerInside()
			.transform(new RoundedCornersTransformation(1, 1))
			.into(txt_channel);
		
		} catch (Exception e) {   }

		return view;
	}
}
