/*
 * Item-click handler for a links AdapterView; onItemClick has an empty body, so taps routed to it
 * do nothing.
 */
package com.ixravio.tv.app;

import android.view.View;
import android.widget.AdapterView;

class LinksItemClickListener implements AdapterView.OnItemClickListener {
    final LinksXtreamActivity outerActivity;

    LinksItemClickListener(LinksXtreamActivity activity) {
        this.outerActivity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
