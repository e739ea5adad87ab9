/*
 * Fills each channel row for ListChannelViewActivity from channel_item, inflating one only when no
 * recycled view is given. The title and image come from the activity's channelList at the row's
 * index, while items supplies the count, getItem and the marquee text, so channelList needs an
 * entry at every index below items.size(). The image address is loaded twice, first with Glide and
 * then with Picasso, and the row gets the activity's ripple styling.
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

public class ChannelListAdapter2 extends BaseAdapter {
   final ListChannelViewActivity activity;
   ArrayList<HashMap<String, Object>> items;

   /**
    * The raw list is stored unchecked; each element must be a map with a "txt" key, or getView
    * fails when it reads it.
    */
   public ChannelListAdapter2(final ListChannelViewActivity activity, final ArrayList items) {
      this.activity = activity;
      this.items = items;
   }

   public HashMap<String, Object> getItemAt(final int index) {
      return items.get(index);
   }

   @Override
   public int getCount() {
      return items.size();
   }

   @Override
   public Object getItem(final int position) {
      return getItemAt(position);
   }

   @Override
   public long getItemId(final int index) {
      // Ids are just positions, so they change whenever rows are added or removed.
      return index;
   }

   @Override
   public View getView(final int index, View view, final ViewGroup viewGroup) {
      final LayoutInflater layoutInflater = activity.getLayoutInflater();

      // A recycled view keeps its old contents until the lines below overwrite them, and inflating
      // with a null parent drops the item root's layout params.
      if (view == null) {
         view = layoutInflater.inflate(R.layout.channel_item, null);
      }

      LinearLayout linearLayout64 = view.findViewById(R.id.linear64);
      CardView cardView1 = view.findViewById(R.id.card1);
      TextView textView25 = view.findViewById(R.id.text25);
      ImageView imageView2 = view.findViewById(R.id.image2);

      textView25.setText(activity.channelList.get(index).get("txt").toString());
      Glide.with(activity.getApplicationContext()).load(Uri.parse(activity.channelList.get(index).get("img").toString()))
              .into(imageView2);

      activity.setMarqueeText(textView25, items.get(index).get("txt").toString());
      activity.applyRippleStyle(linearLayout64, "#ffffff", "#795548", 25d, 0d, "#ffffff");

      try {
         // currentTitle is activity-wide state, so after a scroll it holds the image address of
         // whichever row was bound last.
         activity.currentTitle = activity.channelList.get(index).get("img").toString();
         // Picasso shows the app icon while loading and on error, scales the image to fit inside
         // the view and rounds its corners by 1px; any exception here is swallowed, leaving the
         // row as it was.
         Picasso.with(activity.getApplicationContext()).load(activity.currentTitle).placeholder(R.drawable.icon).error(R.drawable.icon)
                 .fit().centerInside().transform(new RoundedCornersTransformation(1, 1)).into(imageView2);
      } catch (Exception e) {
      }
      return view;
   }
}
