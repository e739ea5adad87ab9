/*
 * Click handler that animates one tile, then starts AflamWalidTvActivity with the category
 * address, the site's search address and the tile's label, all put on the activity's shared
 * intent.
 */
package com.ixravio.tv.app;

import android.view.View;

/**
 * Click listener for the Ramadan 2025 series button.
 * Animates the clicked button and opens the category page in AflamWalidTvActivity.
 * URL pattern: https://{host}/category/مسلسلات/مسلسلات-رمضان-2025/
 */
class Ramadan2025SeriesClickListener implements View.OnClickListener {
	final MoviesAppActivity activity;
	
	Ramadan2025SeriesClickListener(MoviesAppActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View _view) {
		activity._clickAnimation(activity.layout49);
		// setClass replaces whatever target an earlier listener left on the shared intent.
		activity.intent.setClass(activity.getApplicationContext(), AflamWalidTvActivity.class);
		// The path segments are raw, not percent-encoded, and there is no /list/ suffix. Targets
		// of AflamWalidTvActivity read the "url" key, not "link".
		activity.intent.putExtra("url", "https://".concat(activity.siteHost.concat("/category/".concat("مسلسلات".concat("/".concat("مسلسلات-رمضان-2025".concat("/")))))));
		activity.intent.putExtra("search", "https://".concat(activity.siteHost.concat("/search")));
		activity.intent.putExtra("title", activity.text13.getText().toString());
		// The title is read from the label when clicked, so a relabelled tile passes its current
		// text.
		activity.startActivity(activity.intent);
	}
}
