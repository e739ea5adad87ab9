/*
 * Click handler that sets the activity's layoutProgress to GONE, so it takes no space, and makes
 * layoutResults visible; PanelSwitchBackClickListener does the reverse.
 */
package com.ixravio.tv.app;

import android.view.View;

class PanelSwitchClickListener implements View.OnClickListener {
    final AflamWalidTvActivity activity;

    PanelSwitchClickListener(AflamWalidTvActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // Hides progress and shows results.
        this.activity.layoutProgress.setVisibility(View.GONE);
        this.activity.layoutResults.setVisibility(View.VISIBLE);
    }
}
