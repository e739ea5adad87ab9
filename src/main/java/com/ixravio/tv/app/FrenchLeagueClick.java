/*
 * Opens ChampionActivity for the league behind this item. It passes the standings URL as "cup",
 * the scorers URL as "goals" and the Arabic title, after animating the tapped view.
 */
package com.ixravio.tv.app;

import android.view.View;

class FrenchLeagueClick implements View.OnClickListener {
    final DawryListActivity host;

    FrenchLeagueClick(DawryListActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        host._clickAnimation(host.frenchLeagueItem);
        host.launchIntent.setClass(host.getApplicationContext(), ChampionActivity.class);
        host.launchIntent.putExtra("cup", "https://jdwel.com/2024-2025-french-ligue-1/");
        host.launchIntent.putExtra("goals", "https://jdwel.com/2024-2025-french-ligue-1-scorers/");
        host.launchIntent.putExtra("title", "الدورى الفرنسى");
        host.startActivity(host.launchIntent);
    }
}
