/*
 * Click listener that sends any click on its view to HomeActivity's onBackPressed, as a back key
 * press would.
 */
package com.ixravio.tv.app;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final HomeActivity activity;

    BackClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }
    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
