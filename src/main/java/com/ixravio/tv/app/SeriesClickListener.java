package com.ixravio.tv.app;

import android.view.View;

class SeriesClickListener implements View.OnClickListener {
    final HomeActivity activity;

    SeriesClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }
    @Override
    public void onClick(View v) {
        // Shares intentB with the film listener. Setting both "title" and "type" on each click
        // replaces whatever was left from before.
        activity.intentB.setClass(activity.getApplicationContext(), MoviesAppActivity.class);
        activity.intentB.putExtra("title", "مسلسلات");
        activity.intentB.putExtra("type", "moslsl");
        activity.startActivity(activity.intentB);
        // Called right after startActivity so the fade animations apply to this transition.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

    }
}
