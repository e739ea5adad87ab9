/*
 * Opens HinActivity for one match row, putting the row's status and time labels, both names, the
 * link and two image addresses into MatchGadwalActivity's shared intent. The two TextViews and the
 * position are captured when the adapter binds the row, so the labels are read at tap time, while
 * the index is the one from bind time.
 */
package com.ixravio.tv.app;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

class MatchDetailClickListener implements View.OnClickListener {
   final MatchListAdapter adapter;
   private final TextView wayView;
   private final TextView timeView;
   private final int position;

   MatchDetailClickListener(MatchListAdapter adapter, TextView way, TextView clock, int pos) {
      this.adapter = adapter;
      wayView = way;
      timeView = clock;
      position = pos;
   }

   @Override
   public void onClick(View v) {
                     adapter.activity.intent.setAction(Intent.ACTION_VIEW);
                     adapter.activity.intent.setClass(adapter.activity.getApplicationContext(), HinActivity.class);
                     adapter.activity.intent.putExtra("way", wayView.getText().toString());
                     adapter.activity.intent.putExtra("time", timeView.getText().toString());
                     // position must still be valid in items and in the activity's altTextList,
                     // linkList, imageUrls and imageList, or the get calls throw.
                     adapter.activity.intent.putExtra("name1", adapter.items.get(position).get("name").toString());
                     adapter.activity.intent.putExtra("name2", adapter.activity.altTextList.get(position));
                     adapter.activity.intent.putExtra("url", adapter.activity.linkList.get(position));
                     adapter.activity.intent.putExtra("img1", adapter.activity.imageUrls.get(position));
                     adapter.activity.intent.putExtra("img2", adapter.activity.imageList.get(position));
                     // The combined name joins the two names with a hyphen, e.g. "A" and "B" give
                     // "A-B".
                     adapter.activity.intent.putExtra("name", adapter.items.get(position).get("name").toString().concat("-".concat(adapter.activity.altTextList.get(position))));
                     adapter.activity.startActivity(adapter.activity.intent);
         }
}
