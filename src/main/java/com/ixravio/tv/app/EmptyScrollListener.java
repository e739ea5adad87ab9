/*
 * Scroll listener for MatchGadwalActivity with two empty callbacks: scroll positions and
 * scroll-state changes are received and ignored, so attaching it adds no behaviour.
 */
package com.ixravio.tv.app;

import android.widget.AbsListView;

class EmptyScrollListener implements AbsListView.OnScrollListener {
   final MatchGadwalActivity activity;

   EmptyScrollListener(MatchGadwalActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
   }

   @Override
   public void onScrollStateChanged(AbsListView view, int scrollState) {
   }
}
