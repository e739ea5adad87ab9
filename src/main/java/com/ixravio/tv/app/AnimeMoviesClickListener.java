/*
 * Opens one movie category: the click animates its card, then reuses the activity's shared intent
 * to launch AflamWalidTvActivity with the category URL, the search URL and the card's label as
 * title.
 */
package com.ixravio.tv.app;

import android.view.View;

/**
 * Click listener for the anime movies button.
 * Animates the clicked button and opens the category page in AflamWalidTvActivity.
 */
class AnimeMoviesClickListener implements View.OnClickListener {
	final MoviesAppActivity activity;
	
	AnimeMoviesClickListener(MoviesAppActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View _view) {
		activity._clickAnimation(activity.layout37);
		activity.intent.setClass(activity.getApplicationContext(), AflamWalidTvActivity.class);
		activity.intent.putExtra("url", "https://".concat(activity.siteHost.concat("/category/".concat("أفلام".concat("/".concat("افلام-انمي-anime-movies".concat("/")))))));
		activity.intent.putExtra("search", "https://".concat(activity.siteHost.concat("/search")));
		activity.intent.putExtra("title", activity.text08.getText().toString());
		activity.startActivity(activity.intent);
	}
}
