/*
 * Opens the URL that Dialog2Activity received in its "url" extra, using an ACTION_VIEW intent so
 * the system picks an app that can handle it.
 */
package com.ixravio.tv.app;

import android.net.Uri;
import android.view.View;

class OpenUrlClick implements View.OnClickListener {
    final Dialog2Activity host;

    OpenUrlClick(Dialog2Activity activity) {
        this.host = activity;
    }

    @Override
    public void onClick(View view) {
        host.launchIntent.setAction("android.intent.action.VIEW");
        host.launchIntent.setData(Uri.parse(host.getIntent().getStringExtra("url")));
        host.startActivity(host.launchIntent);
    }
}
