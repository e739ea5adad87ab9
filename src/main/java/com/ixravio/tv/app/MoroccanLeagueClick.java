/*
 * Launches the league detail screen from the list. It animates the tapped item and fills the
 * shared launchIntent with the standings URL ("cup"), the scorers URL ("goals") and the Arabic
 * "title".
 */
package com.ixravio.tv.app;

import android.view.View;

class MoroccanLeagueClick implements View.OnClickListener {
    final DawryListActivity host;

    MoroccanLeagueClick(DawryListActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        host._clickAnimation(host.moroccanLeagueItem);
        host.launchIntent.setClass(host.getApplicationContext(), ChampionActivity.class);
        host.launchIntent.putExtra("cup", "https://jdwel.com/2024-2025-moroccan-league-botola/");
        host.launchIntent.putExtra("goals", "https://jdwel.com/2024-2025-moroccan-league-botola-scorers/");
        host.launchIntent.putExtra("title", "الدورى المغربى");
        host.startActivity(host.launchIntent);
    }
}
