package com.ixravio.tv.app;

import android.view.View;

class FilmClickListener implements View.OnClickListener {
    final HomeActivity activity;

    FilmClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }
    @Override
    public void onClick(View v) {
        // intentB is shared with the series listener. Both extras are set on every click, so the
        // previous values are overwritten.
        activity.intentB.setClass(activity.getApplicationContext(), MoviesAppActivity.class);
        activity.intentB.putExtra("title", "افلام");
        activity.intentB.putExtra("type", "film");
        activity.startActivity(activity.intentB);
        // Must follow startActivity to replace the default transition with fades.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

    }
}
