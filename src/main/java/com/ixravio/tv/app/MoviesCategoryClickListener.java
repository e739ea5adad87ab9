package com.ixravio.tv.app;

import android.view.View;

class MoviesCategoryClickListener implements View.OnClickListener {

	final MoviesAppActivity owner;

	MoviesCategoryClickListener(MoviesAppActivity owner) {
		this.owner = owner;
	}//  ctor

	@Override
	public void onClick(View p1) {
		owner._clickAnimation(owner.layout15);
		// Reuses the activity's shared intent, so extras put by earlier launches stay on it unless
		// overwritten here.
		owner.intent.setClass(owner.getApplicationContext(), AflamWalidTvActivity.class);
		owner.intent.putExtra("url", "https://" + owner.siteHost.concat("/category/%d8%a3%d9%81%d9%84%d8%a7%d9%85/%d8%a7%d9%81%d9%84%d8%a7%d9%85-%d9%87%d9%86%d8%af%d9%8a-indian-movies/"));
		owner.intent.putExtra("search", "https://" + owner.siteHost.concat("/search"));
		owner.intent.putExtra("title", owner.text02.getText().toString());
		owner.startActivity(owner.intent);
	}//  onClick

}//class MoviesCategoryClickListener
