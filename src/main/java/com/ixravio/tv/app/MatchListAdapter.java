/*
 * Fills each row of MatchGadwalActivity's match list from gadwal_item. The first name comes from
 * items, while the second name, both images, the time and the status text come from the activity's
 * parallel lists at the same position. Each bind turns the time into a 12-hour label, maps the
 * status text to a label and a colour, and attaches a copy-to-clipboard listener to the title and
 * a detail-opening listener to the whole row.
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

public class MatchListAdapter extends BaseAdapter {
   final MatchGadwalActivity activity;
   ArrayList<HashMap<String, Object>> items;

   /**
    * items is stored as given; each element must be a map with a "name" key.
    */
   public MatchListAdapter(final MatchGadwalActivity activity, final ArrayList items) {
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
      // Ids equal positions, so they shift whenever rows are inserted or removed.
      return index;
   }

   @Override
   public View getView(final int position, View view, final ViewGroup viewGroup) {
      final LayoutInflater layoutInflater = activity.getLayoutInflater();

      // A recycled view keeps its old texts, colours and listeners until they are overwritten, so
      // every field below has to be set on every path.
      if (view == null) {
         view = layoutInflater.inflate(R.layout.gadwal_item, null);
      }

      LinearLayout linearLayout200 = view.findViewById(R.id.linear200);
      LinearLayout linearLayout86 = view.findViewById(R.id.linear86);
      LinearLayout linearLayout87 = view.findViewById(R.id.linear87);
      LinearLayout linearLayout88 = view.findViewById(R.id.linear88);
      LinearLayout linearLayout92 = view.findViewById(R.id.linear92);
      LinearLayout linearLayout89 = view.findViewById(R.id.linear89);
      ImageView imageView1 = view.findViewById(R.id.image1);
      TextView textView71 = view.findViewById(R.id.text71);
      TextView textView80 = view.findViewById(R.id.text80);
      LinearLayout linearLayout93 = view.findViewById(R.id.linear93);
      TextView textView56 = view.findViewById(R.id.text56);
      ImageView imageView5 = view.findViewById(R.id.image5);
      TextView textView25 = view.findViewById(R.id.text25);
      TextView textView89 = view.findViewById(R.id.text89);
      TextView textView94 = view.findViewById(R.id.text94);

      // Every list read below needs an entry at position, or get throws before the row is filled.
      Glide.with(activity.getApplicationContext()).load(Uri.parse(activity.imageUrls.get(position))).into(imageView1);
      Glide.with(activity.getApplicationContext()).load(Uri.parse(activity.imageList.get(position))).into(imageView5);

      textView25.setText(activity.linkList.get(position));
      textView94.setText(activity.classList.get(position));
      // A new red drawable with 25px corners is built on every bind rather than shared.
      textView80.setBackground(new CornerColorDrawable(this).withCornerAndColor(25, 0xffd50000));
      textView71.setText(items.get(position).get("name").toString());
      textView89.setText(activity.altTextList.get(position));
      // Replaces the text set from linkList above; e.g. name "A" and second name "B" show "A-B",
      // which a tap copies through ClipboardCopyClickListener.
      textView25.setText(items.get(position).get("name").toString().concat("-".concat(activity.altTextList.get(position))));
      textView25.setOnClickListener(new ClipboardCopyClickListener(this));

      // Hours "12:" to "24:" are shown as afternoon, "13:" and later less twelve, with " PM"
      // appended, e.g. "20:30" becomes "8:30 PM". Any other value gets " AM" appended.
      if (activity.classList.get(position).contains("12:") || activity.classList.get(position).contains("13:") || activity.classList.get(position).contains("14:") || activity.classList.get(position).contains("15:") || activity.classList.get(position).contains("16:") || activity.classList.get(position).contains("17:") || activity.classList.get(position).contains("18:") || activity.classList.get(position).contains("19:") || activity.classList.get(position).contains("20:") || activity.classList.get(position).contains("21:") || activity.classList.get(position).contains("22:") || activity.classList.get(position).contains("23:") || activity.classList.get(position).contains("24:")) {
         // Replacements run from "24:" down to "13:" and act on the whole string; "12:" has none,
         // so "12:05" becomes "12:05 PM".
         textView80.setText(activity.classList.get(position).replace("24:", "12:").replace("23:", "11:").replace("22:", "10:").replace("21:", "9:").replace("20:", "8:").replace("19:", "7:").replace("18:", "6:").replace("17:", "5:").replace("16:", "4:").replace("15:", "3:").replace("14:", "2:").replace("13:", "1:").concat(" PM"));
      } else {
         // A time with none of those prefixes, e.g. "09:15", becomes "09:15 AM"; an empty time
         // gives " AM".
         textView80.setText(activity.classList.get(position).concat(" AM"));
      }

      // The first phrase found decides. The first two branches and the final else give the same
      // label in red, so an unmatched status looks the same as those.
      if (activity.spanTextList.get(position).contains("الشوط الثاني")) {
         textView56.setText("جارية الآن");
         textView56.setTextColor(0xffd50000);
      } else if (activity.spanTextList.get(position).contains("الشوط الأول") || activity.spanTextList.get(position).contains("مباشر")) {
         textView56.setText("جارية الآن");
         textView56.setTextColor(0xffd50000);
      } else if (activity.spanTextList.get(position).contains("انتهت")) {
         textView56.setText("انتهت");
         textView56.setTextColor(0xff000000);
      } else if (activity.spanTextList.get(position).contains("لم تبدأ")) {
         textView56.setText("لم تبدأ");
         textView56.setTextColor(0xff1a237e);
      } else if (activity.spanTextList.get(position).contains("استراحة")) {
         textView56.setText("استراحة");
         textView56.setTextColor(0xffff9800);
      } else {
         textView56.setText("جارية الآن");
         textView56.setTextColor(0xffd50000);
      }

      // Ripple styling is applied again on every bind, recycled rows included.
      activity.applyRippleStyle(linearLayout200, "#ffffff", "#795548", 25d, 0d, "#ffffff");
      // The new listener captures the status and time views and this position, replacing the row's
      // listener from any earlier bind.
      linearLayout200.setOnClickListener(new MatchDetailClickListener(this, textView56, textView80, position));
      return view;
   }
}
