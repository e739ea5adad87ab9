/*
 * Points HomeActivity's shared drawerIntent at MatchVideoActivity and starts it without resetting
 * extras, so values put on that intent elsewhere still go along. The application context only
 * supplies the package for the component.
 */
package com.ixravio.tv.app;

import android.view.View;

/**
 * Drawer item: opens MatchVideoActivity (goals and highlights) with the activity's shared drawerIntent.
 */
class DrawerClickListenerE implements View.OnClickListener {
    final HomeActivity activity;

    DrawerClickListenerE(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }
    @Override
    public void onClick(View v) {
        activity.drawerIntent.setClass(activity.getApplicationContext(), MatchVideoActivity.class);
        activity.startActivity(activity.drawerIntent);
        // Must follow startActivity to replace the default transition with fades.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
