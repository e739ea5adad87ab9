package com.ixravio.tv.app;

import android.view.View;

class SeriesClickListener implements View.OnClickListener {
    final HomeActivity activity;

    SeriesClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }
    @Override
    public void onClick(View v) {
        // Shares drawerIntent with the film listener. Setting both "title" and "type" on each click
        // replaces whatever was left from before.
        activity.drawerIntent.setClass(activity.getApplicationContext(), MoviesAppActivity.class);
        activity.drawerIntent.putExtra("title", "مسلسلات");
        activity.drawerIntent.putExtra("type", "moslsl");
        activity.startActivity(activity.drawerIntent);
        // Called right after startActivity so the fade animations apply to this transition.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

    }
}
