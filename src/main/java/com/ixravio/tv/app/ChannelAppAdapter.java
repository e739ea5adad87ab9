/*
 * Grid adapter that draws one channel tile per position. getCount and getItem read the list passed
 * in, while getView reads each row's name and image URL from the activity's channelList and writes
 * the image URL into the activity's groupName field. Each tile gets a white rounded background, a
 * marquee title, and a logo that Glide and then Picasso load into the same ImageView.
 */
package com.ixravio.tv.app;

import android.graphics.drawable.GradientDrawable;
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

public class ChannelAppAdapter extends BaseAdapter {

	final ChannelAppActivity activity;

	/**
	 * Held by reference and not copied. getCount and getItem read it, while getView indexes the
	 * activity's channelList with the same positions.
	 */
	ArrayList<HashMap<String, Object>> items;

	public ChannelAppAdapter(ChannelAppActivity activity, ArrayList<HashMap<String, Object>>items) {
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
        // Row ids are plain positions, so a row's id shifts when entries are added or removed
        // before it.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup vg) {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        // Inflates grid_channel only when no recycled view is offered. A recycled tile keeps its
        // old contents until the steps below overwrite them.
        if (view == null) {
            view = layoutInflater.inflate(R.layout.grid_channel, null);
        }//end if

        LinearLayout channelLayout = view.findViewById(R.id.channellayout);

        CardView channelCard = view.findViewById(R.id.channelcard);

        TextView channelView = view.findViewById(R.id.txtchannel);

        ImageView imgChannel = view.findViewById(R.id.imgchannel);

        // Stores the row's txt_img value on the activity. toString throws NullPointerException if
        // that key is missing from the entry.
        activity.groupName = activity.channelList.get(i).get("txt_img").toString();
        
        // Builds a new drawable on each call: a 25 px corner radius on an opaque white fill.
        GradientDrawable channelRound = new CornerColorDrawable2(this).applyCornerAndColor(
			
			25,
			
			0xFFFFFFFF);
		
		channelLayout.setBackground(channelRound);

        activity.setMarqueeText(channelView, activity.channelList.get(i).get("txt_channel").toString());

        Glide.with(activity.getApplicationContext()).load(Uri.parse(activity.channelList.get(i).get("txt_img").toString())).into(imgChannel);
        
        // picasso
        
        try {

            activity.groupName = activity.channelList.get(i).get("txt_img").toString();
            
            // The Picasso request uses the channel logo drawable as both placeholder and error
            // image, and scales the image to fit inside the view. Any exception is caught, so the
            // tile is still returned.
            Picasso
                .with(activity.getApplicationContext())
                .load(activity.groupName)
                .placeholder(R.drawable.ic_channel_logo)
                .error(R.drawable.ic_channel_logo)
                .fit().centerInside()
                .transform(new RoundedCornersTransformation(1, 1))
                .into(imgChannel);
            
        } catch(Exception e) {
            
        }
        
        return view;
    }

}
