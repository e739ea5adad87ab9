/*
 * Click handler that animates one tile and starts AflamWalidTvActivity through the activity's
 * shared intent, passing the category address under "url", plus the search address and a title.
 */
package com.ixravio.tv.app;

import android.view.View;

/**
 * Click listener for a series category button.
 * Animates the clicked button and opens the category list in AflamWalidTvActivity.
 */
class Ramadan2022SeriesClickListener implements View.OnClickListener {
	final MoviesAppActivity activity;
	
	Ramadan2022SeriesClickListener(MoviesAppActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View _view) {
		// The path is already percent-encoded in uppercase hex and ends in /list/, even though it
		// goes to AflamWalidTvActivity under the "url" key.
		activity._clickAnimation(activity.layout64);
		activity.intent.setClass(activity.getApplicationContext(), AflamWalidTvActivity.class);
		// siteHost must be a bare host, because the scheme is prefixed here. The search address on
		// the next line is built the same way.
		activity.intent.putExtra("url", "https://".concat(activity.siteHost.concat("/category/%D9%85%D8%B3%D9%84%D8%B3%D9%84%D8%A7%D8%AA/1-%D9%85%D8%B3%D9%84%D8%B3%D9%84%D8%A7%D8%AA-%D8%B1%D9%85%D8%B6%D8%A7%D9%86-2022/list/")));
		activity.intent.putExtra("search", "https://".concat(activity.siteHost.concat("/search")));
		activity.intent.putExtra("title", activity.text16.getText().toString());
		activity.startActivity(activity.intent);
	}
}
