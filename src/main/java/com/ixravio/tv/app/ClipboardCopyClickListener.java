package com.ixravio.tv.app;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.TextView;

class ClipboardCopyClickListener implements View.OnClickListener {
   final MatchListAdapter adapter;

   ClipboardCopyClickListener(MatchListAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public void onClick(View view) {
                     // Overwrites whatever is on the clipboard with the clicked row's text, as a
                     // plain-text clip labelled "clipboard".
                     MatchGadwalActivity activity = adapter.activity;
                     adapter.activity.getApplicationContext();
                     ((ClipboardManager) activity.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("clipboard", ((TextView) view).getText()));
   }
}
