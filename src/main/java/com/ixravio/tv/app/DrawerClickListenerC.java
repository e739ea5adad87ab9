/*
 * Retargets HomeActivity's single drawerIntent at GroupChannelActivity without clearing it, so
 * extras left by other drawer or page actions still go along. The application context only
 * supplies the package for the component.
 */
package com.ixravio.tv.app;

import android.view.View;

/**
 * Drawer item: opens GroupChannelActivity (channel categories) with the activity's shared drawerIntent.
 */
class DrawerClickListenerC implements View.OnClickListener {
    final HomeActivity activity;

    DrawerClickListenerC(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }
    @Override
    public void onClick(View v) {
        activity.drawerIntent.setClass(activity.getApplicationContext(), GroupChannelActivity.class);
        activity.startActivity(activity.drawerIntent);
        // Must follow startActivity to replace the default transition with fades.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
