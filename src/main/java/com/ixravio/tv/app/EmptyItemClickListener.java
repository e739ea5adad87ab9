/*
 * Item-click handler for a MatchGadwalActivity list whose body is empty, so tapping any row
 * triggers nothing through this listener.
 */
package com.ixravio.tv.app;

import android.view.View;
import android.widget.AdapterView;

class EmptyItemClickListener implements AdapterView.OnItemClickListener {
   final MatchGadwalActivity activity;

   EmptyItemClickListener(MatchGadwalActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
   }
}
