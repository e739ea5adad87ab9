/*
 * Click handler for the back icon that plays its click animation and then asks for exit
 * confirmation in a cancelable dialog.
 */
package com.ixravio.tv.app;

import android.view.View;

class ExitClickListener implements View.OnClickListener {
  final HomeActivity activity;

  ExitClickListener(HomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity._clickAnimation(activity.backIcon);
    activity.showExitDialog(
        "Exit", "Do you want to exit the app?", "Cancel", "Exit", true);
    // Re-hides the navigation bar; with sticky immersive mode a swipe reveals it only briefly
    // before it hides again.
    activity.getWindow()
        .getDecorView()
        .setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
  }
}
