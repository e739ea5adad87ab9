/*
 * Handles a menu button click by resetting every menu button to a white rounded background,
 * marking only layout48 with a coloured stroke, and pointing the activity's shared intent at
 * MoslslssActivity. The intent carries a list link, a search link and a title. Both links are
 * built from activity.siteHost, so that field must already hold a host when the click arrives.
 */
package com.ixravio.tv.app;

import android.view.View;

/**
 * Click listener for the TV programs menu button.
 * Resets the background of every menu button, highlights the clicked one
 * and opens the TV programs category list in MoslslssActivity.
 */
class CategoryMenuListener implements View.OnClickListener {
	/**
	 * Owning activity; the views, the reused intent and siteHost are all read through it.
	 */
	final MoviesAppActivity activity;
	
	CategoryMenuListener(MoviesAppActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View _view) {
		// Always animates layout48, whichever view was passed in as _view.
		activity._clickAnimation(activity.layout48);
		// Each button gets a new drawable with corner radius 15 px, stroke 6 px, a white stroke
		// and a white fill, so any button highlighted earlier loses its highlight.
		activity.layout16.setBackground(new RoundedButtonBackground1(this).applyRoundedStyle(15, 6, 0xFFFFFFFF, 0xFFFFFFFF));
		activity.layout14.setBackground(new RoundedButtonBackground11(this).applyRoundedStyle(15, 6, 0xFFFFFFFF, 0xFFFFFFFF));
		activity.layout15.setBackground(new RoundedButtonBackground12(this).applyRoundedStyle(15, 6, 0xFFFFFFFF, 0xFFFFFFFF));
		activity.layout24.setBackground(new RoundedButtonBackground13(this).applyRoundedStyle(15, 6, 0xFFFFFFFF, 0xFFFFFFFF));
		activity.layout23.setBackground(new RoundedButtonBackground14(this).applyRoundedStyle(15, 6, 0xFFFFFFFF, 0xFFFFFFFF));
		activity.layout25.setBackground(new RoundedButtonBackground15(this).applyRoundedStyle(15, 6, 0xFFFFFFFF, 0xFFFFFFFF));
		activity.layoutMisc.setBackground(new RoundedButtonBackground16(this).applyRoundedStyle(15, 6, 0xFFFFFFFF, 0xFFFFFFFF));
		activity.layout37.setBackground(new RoundedButtonBackground17(this).applyRoundedStyle(15, 6, 0xFFFFFFFF, 0xFFFFFFFF));
		activity.layout36.setBackground(new RoundedButtonBackground18(this).applyRoundedStyle(15, 6, 0xFFFFFFFF, 0xFFFFFFFF));
		activity.layout38.setBackground(new RoundedButtonBackground2(this).applyRoundedStyle(15, 6, 0xFFFFFFFF, 0xFFFFFFFF));
		activity.layout46.setBackground(new RoundedButtonBackground3(this).applyRoundedStyle(15, 6, 0xFFFFFFFF, 0xFFFFFFFF));
		activity.layout47.setBackground(new RoundedButtonBackground4(this).applyRoundedStyle(15, 6, 0xFFFFFFFF, 0xFFFFFFFF));
		activity.layout49.setBackground(new RoundedButtonBackground5(this).applyRoundedStyle(15, 6, 0xFFFFFFFF, 0xFFFFFFFF));
		activity.layout65.setBackground(new RoundedButtonBackground6(this).applyRoundedStyle(15, 6, 0xFFFFFFFF, 0xFFFFFFFF));
		activity.layout50.setBackground(new RoundedButtonBackground7(this).applyRoundedStyle(15, 6, 0xFFFFFFFF, 0xFFFFFFFF));
		activity.layout51.setBackground(new RoundedButtonBackground8(this).applyRoundedStyle(15, 6, 0xFFFFFFFF, 0xFFFFFFFF));
		// layout48 is reset along with the others, but its stroke colour 0xFFFFC107 differs from
		// the white fill, which marks it as the selected button.
		activity.layout48.setBackground(new RoundedButtonBackground9(this).applyRoundedStyle(15, 6, 0xFFFFC107, 0xFFFFFFFF));
		activity.layout64.setBackground(new RoundedButtonBackground10(this).applyRoundedStyle(15, 6, 0xFFFFFFFF, 0xFFFFFFFF));
		// activity.intent is a shared field, so extras from earlier launches stay on it; the
		// putExtra calls below overwrite only their own keys.
		activity.intent.setClass(activity.getApplicationContext(), MoslslssActivity.class);
		activity.intent.putExtra("link", "https://".concat(activity.siteHost.concat("/category/\u0628\u0631\u0627\u0645\u062c-\u062a\u0644\u064a\u0641\u0632\u064a\u0648\u0646\u064a\u0629/list/")));
		activity.intent.putExtra("search", "https://".concat(activity.siteHost.concat("/search")));
		activity.intent.putExtra("title", activity.text12.getText().toString());
		activity.startActivity(activity.intent);
	}
}
