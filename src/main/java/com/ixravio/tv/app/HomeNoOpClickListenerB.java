/*
 * Click listener whose onClick is empty, so taps on its view are taken and produce no effect.
 */
package com.ixravio.tv.app;

import android.view.View;

class HomeNoOpClickListenerB implements View.OnClickListener {
  final HomeActivity activity;

  HomeNoOpClickListenerB(HomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {}
}
