/*
 * Click handler that animates one tile, then starts MoslslssActivity through the activity's shared
 * intent, with the category address under "link", a search address and a title.
 */
package com.ixravio.tv.app;

import android.view.View;

/**
 * Click listener for the Ramadan 2021 series button.
 * Animates the clicked button and opens the category list in MoslslssActivity.
 */
class Ramadan2021SeriesClickListener implements View.OnClickListener {
	final MoviesAppActivity activity;
	
	Ramadan2021SeriesClickListener(MoviesAppActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View _view) {
		// The path is percent-encoded in lowercase hex and ends in /list/. MoslslssActivity reads
		// it from the "link" key, and the title comes from the label at click time.
		activity._clickAnimation(activity.layout65);
		// The intent is the activity's own and is shared by its listeners, so keys set by an
		// earlier click, such as "url", stay on it. putExtra only replaces the keys it sets.
		activity.intent.setClass(activity.getApplicationContext(), MoslslssActivity.class);
		activity.intent.putExtra("link", "https://".concat(activity.siteHost.concat("/category/".concat("%d9%85%d8%b3%d9%84%d8%b3%d9%84%d8%a7%d8%aa".concat("/".concat("7-%d9%85%d8%b3%d9%84%d8%b3%d9%84%d8%a7%d8%aa-%d8%b1%d9%85%d8%b6%d8%a7%d9%86-ramadan-2021".concat("/list/")))))));
		activity.intent.putExtra("search", "https://".concat(activity.siteHost.concat("/search")));
		activity.intent.putExtra("title", activity.text17.getText().toString());
		activity.startActivity(activity.intent);
	}
}
