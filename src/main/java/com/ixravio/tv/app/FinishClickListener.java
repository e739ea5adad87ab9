/*
 * Closes MatchGadwalActivity by calling finish whenever the view it is attached to is tapped.
 */
package com.ixravio.tv.app;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
  final MatchGadwalActivity activity;

  FinishClickListener(MatchGadwalActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.finish();
  }
}
