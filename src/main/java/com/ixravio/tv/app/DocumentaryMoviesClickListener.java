/*
 * Each click reuses MoviesAppActivity's single shared intent, so extras set there by other buttons
 * stay on it unless overwritten; url, search and title are replaced every time.
 */
package com.ixravio.tv.app;

import android.view.View;

/**
 * Click listener for the documentary movies button.
 * Animates the clicked button and opens the category page in AflamWalidTvActivity.
 */
class DocumentaryMoviesClickListener implements View.OnClickListener {
	final MoviesAppActivity activity;
	
	DocumentaryMoviesClickListener(MoviesAppActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View _view) {
		activity._clickAnimation(activity.layout36);
		activity.intent.setClass(activity.getApplicationContext(), AflamWalidTvActivity.class);
		activity.intent.putExtra("url", "https://".concat(activity.siteHost.concat("/category/".concat("أفلام".concat("/".concat("افلام-وثائقية-documentary-films".concat("/")))))));
		activity.intent.putExtra("search", "https://".concat(activity.siteHost.concat("/search")));
		activity.intent.putExtra("title", activity.text07.getText().toString());
		activity.startActivity(activity.intent);
	}
}
