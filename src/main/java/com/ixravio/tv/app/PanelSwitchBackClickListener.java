/*
 * Click handler that shows the activity's layoutProgress and sets layoutResults to GONE, so the
 * results take no space; PanelSwitchClickListener does the reverse.
 */
package com.ixravio.tv.app;

import android.view.View;

class PanelSwitchBackClickListener implements View.OnClickListener {
    final AflamWalidTvActivity activity;

    PanelSwitchBackClickListener(AflamWalidTvActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // Brings progress back and hides results.
        this.activity.layoutProgress.setVisibility(View.VISIBLE);
        this.activity.layoutResults.setVisibility(View.GONE);
    }
}
