/*
 * Opens the league detail screen for one league. On click it animates the tapped item, then reuses
 * the host's shared launchIntent to start ChampionActivity with the standings URL, the scorers URL
 * and a display title as extras.
 */
package com.ixravio.tv.app;

import android.view.View;

class ArgentinaLeagueClick implements View.OnClickListener {
    final DawryListActivity host;

    ArgentinaLeagueClick(DawryListActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        host._clickAnimation(host.argentinaLeagueItem);
        // setClass replaces the target left by any earlier click on the shared intent, and all
        // three keys are written again so no old values remain.
        host.launchIntent.setClass(host.getApplicationContext(), ChampionActivity.class);
        host.launchIntent.putExtra("cup", "https://jdwel.com/2024-superliga-argentina/");
        host.launchIntent.putExtra("goals", "https://jdwel.com/2024-superliga-argentina-scorers/");
        host.launchIntent.putExtra("title", "\u0627\u0644\u062f\u0648\u0631\u0649 \u0627\u0644\u0627\u0631\u062c\u0646\u062a\u064a\u0646\u064a");
        host.startActivity(host.launchIntent);
    }
}
