package com.ixravio.tv.app;

import android.view.View;

class PanelSwitchBackClickListener implements View.OnClickListener {
    final AflamWalidTvActivity activity;

    PanelSwitchBackClickListener(AflamWalidTvActivity paramAflamWalidTvActivity) {
        this.activity = paramAflamWalidTvActivity;
    }

    public void onClick(View paramView) {
        // 0 is View.VISIBLE and 8 is View.GONE: brings progress back and hides results.
        this.activity.layoutProgress.setVisibility(View.VISIBLE);
        this.activity.layoutResults.setVisibility(View.GONE);
    }
}
