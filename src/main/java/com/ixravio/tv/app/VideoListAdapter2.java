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

// تعريف فئة VideoListAdapter2 التي تمتد من BaseAdapter
public class VideoListAdapter2 extends BaseAdapter {
  // متغيرات الفئة
  final Video_22Activity activity;
  /**
   * Only the size of this list drives getCount. Row content is read from activity.videoItems and
   * activity.videoImages by the same position, so both must be at least as long.
   */
  ArrayList<HashMap<String, Object>> items;
  
  // المنشئ، ينشئ فئة VideoListAdapter2 مع النشاط وقائمة العناصر كمعلمات
  public VideoListAdapter2(Video_22Activity _activity, ArrayList _arr) {
    activity = _activity;
    items = _arr;
  }
  
  // طريقة لاسترجاع العنصر في موضع معين في القائمة
  public HashMap<String, Object> itemAt(int _pos) {
    return items.get(_pos);
  }
  
  // طريقة لإرجاع عدد عناصر القائمة
  @Override
  public int getCount() {
    return items.size();
  }

  // طريقة لإرجاع العنصر في موضع معين في القائمة
  @Override
  public Object getItem(int index) {
    return itemAt(index);
  }

  // طريقة لإرجاع معرف العنصر في موضع معين في القائمة
  @Override
  public long getItemId(int index) {
    // The position doubles as the id, so ids change whenever rows are inserted or removed.
    return index;
  }

  // طريقة لإرجاع عرض العنصر في موضع معين في القائمة
  @Override
  public View getView(int position, View rowView, ViewGroup vgroup) {
    // متغيرات عرض تخطيط العنصر
    LayoutInflater _inflater = activity.getLayoutInflater();
    if (rowView == null) {
      // Rows are recycled, so the layout is inflated only when no old view is given. Inflating
      // with a null parent drops the root's layout params.
      rowView = _inflater.inflate(R.layout.video_channel_site, null);
    }
    
    // متغيرات عرض التخطيط
    LinearLayout linear40 = rowView.findViewById(R.id.linear40);
    LinearLayout linear41 = rowView.findViewById(R.id.linear41);
    LinearLayout linear2 = rowView.findViewById(R.id.linear2);
    ImageView imageview1 = rowView.findViewById(R.id.imageview1);
    TextView textview2 = rowView.findViewById(R.id.textview2);
    LinearLayout linear10 = rowView.findViewById(R.id.linear10);
    ImageView imageview12 = rowView.findViewById(R.id.imageview12);
    TextView textview8 = rowView.findViewById(R.id.textview8);
    
    // البدء بوظائف الواجهة
    activity.setMarqueeText(textview8, activity.videoItems.get(position).get("title").toString());
    Glide.with(activity.getApplicationContext()).load(Uri.parse(activity.videoImages.get(position))).into(imageview1);
    activity.styleButton(linear40, "#263238", "#795548", 25, 0, "#ffffff");
    try {
      // linkAnchor is shared activity state and ends up holding the URL of the last row drawn.
      activity.linkAnchor = activity.videoImages.get(position);
      
      // تحميل الصورة باستخدام مكتبة Picasso
      Picasso.with(activity.getApplicationContext()).load(activity.linkAnchor)
          .placeholder(R.drawable.loading)
          .error(R.drawable.loading)
          .fit()
          .centerCrop()
          .transform(new RoundedCornersTransformation(10, 10))
          .into(imageview1);
    } catch (Exception e) {
      
    }
    return rowView;
  }
}
