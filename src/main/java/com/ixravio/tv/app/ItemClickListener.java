/*
 * Tap handler created by ItemListAdapter.getView for one row's position. It reuses the activity's
 * shared intent to open ViewActivity with the url, image and title at that position, so urlList,
 * itemList and titleList must stay parallel.
 */
package com.ixravio.tv.app;

import android.content.Intent;
import android.view.View;

class ItemClickListener implements View.OnClickListener {
       final ItemListAdapter adapter;
       private final int position;

       ItemClickListener(ItemListAdapter adapter, int position) {
           this.adapter = adapter;
           this.position = position;
       }

       public void onClick(View view) {
           this.adapter.activity.intent.setAction(Intent.ACTION_VIEW);
           // setClass makes the intent explicit, so ViewActivity receives it regardless of the
           // ACTION_VIEW action.
           this.adapter.activity.intent.setClass(this.adapter.activity.getApplicationContext(), ViewActivity.class);
           this.adapter.activity.intent.putExtra("url", this.adapter.activity.urlList.get(position));
           // The img extra is the same itemList "name" value that getView loads as the row image.
           this.adapter.activity.intent.putExtra("img", this.adapter.activity.itemList.get(position).get("name").toString());
           this.adapter.activity.intent.putExtra("title", this.adapter.activity.titleList.get(position));
           this.adapter.activity.startActivity(this.adapter.activity.intent);
       }
   }
