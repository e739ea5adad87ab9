/*
 * Click handler that slides the activity's drawer open from the start edge, which is left in
 * left-to-right layouts and right in right-to-left ones.
 */
package com.ixravio.tv.app;

import android.view.Gravity;
import android.view.View;

class DrawerOpenClickListener implements View.OnClickListener {
  final HomeActivity activity;

  DrawerOpenClickListener(HomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.drawerLayout.openDrawer(Gravity.START);
  }
}
