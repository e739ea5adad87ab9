/*
 * Handles a tap on the league item in DawryListActivity. It plays the item's click animation, then
 * points the activity's shared launchIntent at ChampionActivity, puts two page URLs under "cup"
 * and "goals" and a display title under "title", and starts it.
 */
package com.ixravio.tv.app;

import android.view.View;

// Opens ChampionActivity with the table and scorers pages of the Spanish league.
class ChampionOpenListener implements View.OnClickListener {
    final DawryListActivity activity;

    ChampionOpenListener(DawryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity._clickAnimation(activity.championsLeagueItem);
        // Because launchIntent is shared and reused, any extras put by earlier launches stay on it
        // unless the same keys are overwritten here.
        activity.launchIntent.setClass(activity.getApplicationContext(), ChampionActivity.class);
        activity.launchIntent.putExtra("cup", "https://jdwel.com/2024-2025-spanish-primera-division/");
        activity.launchIntent.putExtra("goals", "https://jdwel.com/2024-2025-spanish-primera-division-scorers/");
        activity.launchIntent.putExtra("title", "الدوري الاسباني");
        activity.startActivity(activity.launchIntent);
    }
}
