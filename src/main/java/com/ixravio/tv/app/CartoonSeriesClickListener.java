/*
 * Opens a series category: the click animates its card, then starts MoslslssActivity through the
 * shared intent with the list URL, the search URL and the card's label.
 */
package com.ixravio.tv.app;

import android.view.View;

/**
 * Click listener for the cartoon series button.
 * Animates the clicked button and opens the category list in MoslslssActivity.
 */
class CartoonSeriesClickListener implements View.OnClickListener {
	final MoviesAppActivity activity;
	
	CartoonSeriesClickListener(MoviesAppActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View _view) {
		activity._clickAnimation(activity.layout50);
		activity.intent.setClass(activity.getApplicationContext(), MoslslssActivity.class);
		activity.intent.putExtra("link", "https://".concat(activity.siteHost.concat("/category/".concat("مسلسلات".concat("/".concat("مسلسلات-كرتون".concat("/list/")))))));
		activity.intent.putExtra("search", "https://".concat(activity.siteHost.concat("/search")));
		activity.intent.putExtra("title", activity.text14.getText().toString());
		activity.startActivity(activity.intent);
	}
}
