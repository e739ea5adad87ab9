/*
 * Click handler that animates one tile and starts MoslslssActivity with a category address under
 * "link", the site's search address, and a title, using the activity's shared intent.
 */
package com.ixravio.tv.app;

import android.view.View;

/**
 * Click listener for the Turkish series button.
 * Animates the clicked button and opens the category list in MoslslssActivity.
 */
class TurkishSeriesClickListener implements View.OnClickListener {
	final MoviesAppActivity activity;
	
	TurkishSeriesClickListener(MoviesAppActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View _view) {
		// The animation always runs on layout73; the clicked view _view is not read.
		activity._clickAnimation(activity.layout73);
		activity.intent.setClass(activity.getApplicationContext(), MoslslssActivity.class);
		// The segments are raw, not percent-encoded, and the URL ends in /list/ for
		// MoslslssActivity, which reads the "link" key.
		activity.intent.putExtra("link", "https://".concat(activity.siteHost.concat("/category/".concat("مسلسلات".concat("/".concat("10-مسلسلات-تركية-turkish-series".concat("/list/")))))));
		activity.intent.putExtra("search", "https://".concat(activity.siteHost.concat("/search")));
		// The label is read at click time, so the title follows its current text.
		activity.intent.putExtra("title", activity.text19.getText().toString());
		activity.startActivity(activity.intent);
	}
}
