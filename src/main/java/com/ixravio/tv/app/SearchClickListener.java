package com.ixravio.tv.app;

import android.net.Uri;
import android.view.View;

class SearchClickListener implements View.OnClickListener {
    final AflamWalidTvActivity activity;

    SearchClickListener(AflamWalidTvActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // All three lists are cleared together because rows and clicks index them by the same
        // position.
        this.activity.titleList.clear();
        this.activity.itemList.clear();
        this.activity.urlList.clear();
        // The path is searchQuery, "/" and the encoded typed text, e.g. "q" plus "cat" gives "q/cat".
        this.activity.pageLoader.startRequest("GET", this.activity.searchQuery.concat("/".concat(Uri.encode(this.activity.searchInput.getText().toString()))), "", this.activity.pageCallback);
    }
}
