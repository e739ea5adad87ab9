/*
 * Opens a series category: the click animates its card, then starts MoslslssActivity through the
 * activity's shared intent with the list URL, the search URL and a title.
 */
package com.ixravio.tv.app;

import android.view.View;

/**
 * Click listener for a series list button.
 * Animates the clicked button and opens the category list in MoslslssActivity.
 */
class AsianSeriesClickListener implements View.OnClickListener {
	final MoviesAppActivity activity;
	
	AsianSeriesClickListener(MoviesAppActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View _view) {
		activity._clickAnimation(activity.layout74);
		activity.intent.setClass(activity.getApplicationContext(), MoslslssActivity.class);
		// The path is pre-encoded in lowercase hex and ends in /list/. The title is read from
		// text20 when the click happens.
		activity.intent.putExtra("link", "https://".concat(activity.siteHost.concat("/category/%d9%85%d8%b3%d9%84%d8%b3%d9%84%d8%a7%d8%aa/%d9%85%d8%b3%d9%84%d8%b3%d9%84%d8%a7%d8%aa-%d8%a7%d8%b3%d9%8a%d9%88%d9%8a%d8%a9/list/")));
		activity.intent.putExtra("search", "https://".concat(activity.siteHost.concat("/search")));
		activity.intent.putExtra("title", activity.text20.getText().toString());
		activity.startActivity(activity.intent);
	}
}
