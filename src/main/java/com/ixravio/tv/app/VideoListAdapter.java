/*
 * Binds list rows for VideoPotolatActivity: each row gets a footer text, a thumbnail loaded by URL
 * and the card style.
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

import com.squareup.picasso.Picasso;
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

/**
 * Renders one row per entry in items, but row text and images come from the activity's videoTitles and
 * videoImages lists by the same position, so those lists must line up with items index for index.
 */
public class VideoListAdapter extends BaseAdapter {

    /**
     * Held by reference, so changes to the caller's list show after notifyDataSetChanged.
     */
    ArrayList<HashMap<String, Object>> items;
    final VideoPotolatActivity activity;

    public VideoListAdapter(VideoPotolatActivity activity, ArrayList<HashMap<String, Object>> items) {
        this.activity = activity;
        this.items = items;
    }

    public HashMap<String, Object> getEntry(int index) {
        return this.items.get(index);
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return getEntry(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they change when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = this.activity.getLayoutInflater();
        View rowView = convertView;
        // Recycled rows are reused as they are; a new row is inflated with no parent, so the
        // parent's layout params are not applied.
        if (rowView == null) {
            rowView = inflater.inflate(R.layout.list_category_item, null);
        }
        LinearLayout cardContainer = rowView.findViewById(R.id.linear5);
        LinearLayout thumbnailContainer = rowView.findViewById(R.id.linear8);
        LinearLayout titleContainer = rowView.findViewById(R.id.linear2);
        ImageView imageView = rowView.findViewById(R.id.imageview1);
        TextView titleText = rowView.findViewById(R.id.textview1);
        LinearLayout footerContainer = rowView.findViewById(R.id.linear9);
        ImageView linkIcon = rowView.findViewById(R.id.imageview_link);
        TextView footerText = rowView.findViewById(R.id.textview_footer);

        // Each bind has its own guard, so a missing title still lets the image and style be
        // applied.
        try {
            activity.bindText(footerText, activity.videoTitles.get(position));
        } catch (Exception ignored) {
        }
        try {
            Glide.with(activity.getApplicationContext()).load(Uri.parse(activity.videoImages.get(position))).into(imageView);
        } catch (Exception ignored) {
        }

        // This call has no guard, so an exception here would propagate out of getView.
        activity.applyStyle(cardContainer, "#263238", "#795548", 25.0d, 0.0d, "#ffffff");
        try {
            // selectedImage is overwritten on every bind, so it holds the image of the row bound
            // most recently.
            activity.selectedImage = activity.videoImages.get(position);
            // This Picasso request targets the same imageView as the Glide load above, uses the
            // logo as placeholder and error image, and rounds corners with radius 10 and margin
            // 10.
            Picasso.with(activity.getApplicationContext()).load(activity.selectedImage).placeholder(R.drawable.logo).error(R.drawable.logo).fit().centerCrop().transform(new RoundedCornersTransformation(10, 10)).into(imageView);
        } catch (Exception ignored) {
        }
        return rowView;
    }
}
