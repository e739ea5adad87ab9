/*
 * Adapter that renders each row of a standings list. The row count and the name field come from
 * items, while the other fields come from seven parallel lists on CupActivity, read at the same
 * position. Each field is set through the activity's setMarqueeText, and each field has its own
 * try block, so a failure in one field does not stop the others.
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

public class CupAdapter extends BaseAdapter {
	
	final CupActivity activity;
	
	ArrayList<HashMap<String, Object>> items;
	
	
	/**
	 * Keeps the caller's list itself rather than a copy, so the adapter shows any later change to
	 * that list once the list view is refreshed.
	 */
	public CupAdapter(CupActivity act, ArrayList arr) {
		activity = act;
		items = arr;
	}
	
	@Override
	public int getCount() {
		return items.size();
	}
	
	@Override
	public Object getItem(int index) {
		return getItemMap(index);
	}
	
	@Override
	public long getItemId(int index) {
		return index;
	}
	
	public HashMap<String, Object> getItemMap(int index) {
		return items.get(index);
	}
	
	@Override
	public View getView(final int position, View view, ViewGroup viewGroup) {
		View view0 = view;
	
		LayoutInflater inflater = activity.getLayoutInflater();
		// Inflates itemcup only when no recycled view is passed in; otherwise the old row's views
		// are found again and overwritten.
		if (view0 == null) {
			view0 = inflater.inflate(R.layout.itemcup, null);
		}
		final LinearLayout item0 = view0.findViewById(R.id.linear1);
		final LinearLayout item1 = view0.findViewById(R.id.mlqlinear);
		final LinearLayout item2 = view0.findViewById(R.id.rank2linear);
		
		final TextView rank5 = view0.findViewById(R.id.alex_fc_1);
		
		final TextView rank4 = view0.findViewById(R.id.team3);
		
		final TextView rank3 = view0.findViewById(R.id.happy);
		
		final TextView rank1score = view0.findViewById(R.id.players_textscore);
		
		final TextView rank2 = view0.findViewById(R.id.players_name);
		
		final ImageView rank1image = view0.findViewById(R.id.players_pic);
		
		final TextView rank0 = view0.findViewById(R.id.nametxt);
		
		final TextView rank70 = view0.findViewById(R.id.idtable);
		
		// If items has no name at this position, or a column list has no entry for it, the
		// exception is swallowed and only that view is left as it was.
		try {activity.setMarqueeText(
				rank0, items.get(position).get("name").toString());} 
		catch(Exception e) {
				
			}
			try {activity.setMarqueeText(
				rank4, activity.fourthColumn.get(position));} 
		catch(Exception e) {
				
			}
			try {activity.setMarqueeText(
				rank2, activity.secondColumn.get(position));} 
		catch(Exception e) {
				
			}
			// firstColumn holds image URIs. Loading with the application context ties the request
			// to the app, not to this activity.
			try {Glide.with(activity.getApplicationContext()).load(Uri.parse(activity.firstColumn.get(position))).into(rank1image);
				} catch(Exception e) {
				
			}
			try {activity.setMarqueeText(
				rank3, activity.thirdColumn.get(position));} 
		catch(Exception e) {
				
			}
			try {activity.setMarqueeText(
				rank5, activity.fifthColumn.get(position));} 
		catch(Exception e) {
				
			}
			// The idtable column comes from sixthColumn and the score from seventhColumn; view names
			// and list names do not match one to one.
			try {activity.setMarqueeText(
				rank70, activity.sixthColumn.get(position));} 
		catch(Exception e) {
				
			}
			try {activity.setMarqueeText(
				rank1score, activity.seventhColumn.get(position));} 
		catch(Exception e) {
				
			}
			// A new rounded drawable with corner radius 90 px and fill 0xFF263238 is built for the
			// team3 cell on every getView call.
			rank4.setBackground(new RoundedBackgroundDrawable2(this).applyCornerAndColor(
					90, 
					0xFF263238)
			);
		
		
		return view0;
	}
	
}
