/*
 * Click handler that plays the activity's click animation on the champion item. It then reuses the
 * activity's launchIntent to open ChampionActivity, with the standings and scorers page addresses
 * and an Arabic title as extras.
 */
package com.ixravio.tv.app;

import android.view.View;

class DawryChampionClickListener implements View.OnClickListener {

	final DawryListActivity owner;

	DawryChampionClickListener(DawryListActivity owner) {
		this.owner = owner;
	}//  ctor

	@Override
	public void onClick(View p1) {
		owner._clickAnimation(owner.dawryChampionItem);
		owner.launchIntent.setClass(owner.getApplicationContext(), ChampionActivity.class);
		owner.launchIntent.putExtra("cup", "https://jdwel.com/2024-2025-turkish-super-lig/");
		owner.launchIntent.putExtra("goals", "https://jdwel.com/2024-2025-turkish-super-lig-scorers/");
		owner.launchIntent.putExtra("title", "الدورى التركي");
		owner.startActivity(owner.launchIntent);
	}//  onClick

}//class DawryChampionClickListener
