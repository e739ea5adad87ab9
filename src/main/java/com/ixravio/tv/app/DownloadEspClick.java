/*
 * Reuses DialogActivity's shared intent, so extras already on it travel along. Only url is set,
 * copied from DialogActivity's own launch intent; a missing one is forwarded as null.
 */
package com.ixravio.tv.app;

import android.view.View;

/**
 * Passes this activity's "url" extra on to DownloadEspActivity.
 */
class DownloadEspClick implements View.OnClickListener {
    final DialogActivity host;

    DownloadEspClick(DialogActivity activity) {
        this.host = activity;
    }

    @Override
    public void onClick(View view) {
        host.intent.setClass(host.getApplicationContext(), DownloadEspActivity.class);
        host.intent.putExtra("url", host.getIntent().getStringExtra("url"));
        host.startActivity(host.intent);
    }
}
