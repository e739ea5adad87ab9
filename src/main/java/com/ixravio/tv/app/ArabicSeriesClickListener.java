/*
 * Opens a series category: the click animates its card, targets MoslslssActivity with the shared
 * intent and passes the list URL, the search URL and the card's label.
 */
package com.ixravio.tv.app;

import android.view.View;

/**
 * Click listener for the Arabic series button.
 * Animates the clicked button and opens the category list in MoslslssActivity.
 */
class ArabicSeriesClickListener implements View.OnClickListener {
	final MoviesAppActivity activity;
	
	ArabicSeriesClickListener(MoviesAppActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View _view) {
		activity._clickAnimation(activity.layout46);
		activity.intent.setClass(activity.getApplicationContext(), MoslslssActivity.class);
		activity.intent.putExtra("link", "https://".concat(activity.siteHost.concat("/category/".concat("مسلسلات".concat("/".concat("مسلسلات-عربية".concat("/list/")))))));
		activity.intent.putExtra("search", "https://".concat(activity.siteHost.concat("/search")));
		activity.intent.putExtra("title", activity.text10.getText().toString());
		activity.startActivity(activity.intent);
	}
}
