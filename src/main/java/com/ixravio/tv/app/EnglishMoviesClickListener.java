/*
 * Each click animates layout14, retargets the activity's single shared intent at
 * AflamWalidTvActivity and overwrites its url, search and title extras. title is read from text01
 * at click time, so it follows whatever that label shows.
 */
package com.ixravio.tv.app;

import android.view.View;

/**
 * Click listener for the English movies button.
 * Animates the clicked button and opens the category page in AflamWalidTvActivity.
 */
class EnglishMoviesClickListener implements View.OnClickListener {
	final MoviesAppActivity activity;
	
	EnglishMoviesClickListener(MoviesAppActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View _view) {
		activity._clickAnimation(activity.layout14);
		activity.intent.setClass(activity.getApplicationContext(), AflamWalidTvActivity.class);
		// The path is pre-encoded and ends in a bare slash. The shared Intent keeps any "link"
		// extra left by an earlier click.
		activity.intent.putExtra("url", "https://".concat(activity.siteHost.concat("/category/%d8%a3%d9%81%d9%84%d8%a7%d9%85/10-movies-english-%d8%a7%d9%81%d9%84%d8%a7%d9%85-%d8%a7%d8%ac%d9%86%d8%a8%d9%8a/")));
		// The search address is the site root plus /search, the same for every category button.
		activity.intent.putExtra("search", "https://".concat(activity.siteHost.concat("/search")));
		activity.intent.putExtra("title", activity.text01.getText().toString());
		activity.startActivity(activity.intent);
	}
}
