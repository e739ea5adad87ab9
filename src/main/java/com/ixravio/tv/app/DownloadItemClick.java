/*
 * Opens Dialog2Activity for a tapped list row, using the host's shared intent.
 */
package com.ixravio.tv.app;

import android.view.View;
import android.widget.AdapterView;

class DownloadItemClick implements AdapterView.OnItemClickListener {
    final DownloadEspActivity host;

    DownloadItemClick(DownloadEspActivity activity) {
        this.host = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        host.intent.setClass(host.getApplicationContext(), Dialog2Activity.class);
        // The URL is taken from urlList at the row position, so urlList must match the list rows
        // in order and length.
        host.intent.putExtra("url", host.urlList.get(position));
        host.startActivity(host.intent);
    }
}
