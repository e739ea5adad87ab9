package com.ixravio.tv.app;

import android.view.View;

/**
 * Sends the user to NewsListActivity, reusing the activity's shared drawerIntent, so extras already on
 * it go along.
 */
class HomeNewsClickListener implements View.OnClickListener {
    final HomeActivity outerActivity;

    HomeNewsClickListener(HomeActivity activity) {
        this.outerActivity = activity;
    }

    @Override
    public void onClick(View view) {
        outerActivity.drawerIntent.setClass(outerActivity.getApplicationContext(), NewsListActivity.class);
        outerActivity.startActivity(outerActivity.drawerIntent);
        // Must follow startActivity, since it applies to the transition just started.
        outerActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
