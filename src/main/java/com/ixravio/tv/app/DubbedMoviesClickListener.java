/*
 * Every click shares MoviesAppActivity's one intent with the other category buttons; url, search
 * and title are overwritten here, and any other extra already on the intent is left in place.
 */
package com.ixravio.tv.app;

import android.view.View;

/**
 * Click listener for the dubbed movies button.
 * Animates the clicked button and opens the category page in AflamWalidTvActivity.
 */
class DubbedMoviesClickListener implements View.OnClickListener {
	final MoviesAppActivity activity;
	
	DubbedMoviesClickListener(MoviesAppActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View _view) {
		activity._clickAnimation(activity.layout38);
		activity.intent.setClass(activity.getApplicationContext(), AflamWalidTvActivity.class);
		activity.intent.putExtra("url", "https://".concat(activity.siteHost.concat("/category/".concat("أفلام".concat("/".concat("افلام-مدبلجة".concat("/")))))));
		activity.intent.putExtra("search", "https://".concat(activity.siteHost.concat("/search")));
		activity.intent.putExtra("title", activity.text09.getText().toString());
		activity.startActivity(activity.intent);
	}
}
