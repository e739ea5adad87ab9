/*
 * When clicked, runs _clickAnimation on layout75, then starts AflamWalidTvActivity through the
 * activity's shared intent. The intent carries the category address, the search address and
 * text21's label as the title.
 */
package com.ixravio.tv.app;

import android.view.View;

/**
 * Click listener for a category button.
 * Animates the clicked button and opens the category page in AflamWalidTvActivity.
 */
class WrestlingShowsClickListener implements View.OnClickListener {
	final MoviesAppActivity activity;
	
	WrestlingShowsClickListener(MoviesAppActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View _view) {
		activity._clickAnimation(activity.layout75);
		// Reuses the activity's one intent, so only url, search and title are replaced here. Any
		// other extra left by an earlier listener stays on it.
		activity.intent.setClass(activity.getApplicationContext(), AflamWalidTvActivity.class);
		// This builds the same URL as WrestlingClickListener. Only the animated button and the
		// title label differ.
		activity.intent.putExtra("url", "https://".concat(activity.siteHost.concat("/category/".concat("%d9%85%d8%b5%d8%a7%d8%b1%d8%b9%d8%a9-%d8%ad%d8%b1%d8%a9".concat("/")))));
		activity.intent.putExtra("search", "https://".concat(activity.siteHost.concat("/search")));
		activity.intent.putExtra("title", activity.text21.getText().toString());
		activity.startActivity(activity.intent);
	}
}
