package com.ixravio.tv.app;

import android.view.View;

class FilmClickListener implements View.OnClickListener {
    final HomeActivity activity;

    FilmClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }
    @Override
    public void onClick(View v) {
        // drawerIntent is shared with the series listener. Both extras are set on every click, so the
        // previous values are overwritten.
        activity.drawerIntent.setClass(activity.getApplicationContext(), MoviesAppActivity.class);
        activity.drawerIntent.putExtra("title", "افلام");
        activity.drawerIntent.putExtra("type", "film");
        activity.startActivity(activity.drawerIntent);
        // Must follow startActivity to replace the default transition with fades.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

    }
}
