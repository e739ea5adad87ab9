/*
 * Opens ViewNewsActivity for one news card, using the position captured when the card was bound.
 * The article URL is a fixed site prefix plus the entry from activity.links, and the title has
 * &quot; turned back into a quote mark. activity.intent is reused, so extras persist between taps.
 */
package com.ixravio.tv.app;

import android.view.View;

class NewsItemClickListener implements View.OnClickListener {
	final NewsListAdapter adapter;
	private final int position;

	 
	NewsItemClickListener(NewsListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		
		adapter.activity.intent.setClass(adapter.activity.getApplicationContext(), ViewNewsActivity.class);
		adapter.activity.intent.putExtra("news", "https://www.btolat.com/news"+ adapter.activity.links.get(position));
		adapter.activity.intent.putExtra("title", adapter.activity.titles.get(position).replace("&quot;", "\""));
		adapter.activity.intent.putExtra("img", adapter.activity.images.get(position));
		adapter.activity.startActivity(adapter.activity.intent);

	}

}
