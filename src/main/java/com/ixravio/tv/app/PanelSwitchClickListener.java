package com.ixravio.tv.app;

import android.view.View;

class PanelSwitchClickListener implements View.OnClickListener {
    final AflamWalidTvActivity activity;

    PanelSwitchClickListener(AflamWalidTvActivity paramAflamWalidTvActivity) {
        this.activity = paramAflamWalidTvActivity;
    }

    public void onClick(View paramView) {
        // 8 is View.GONE and 0 is View.VISIBLE: hides progress and shows results.
        this.activity.layoutProgress.setVisibility(View.GONE);
        this.activity.layoutResults.setVisibility(View.VISIBLE);
    }
}
