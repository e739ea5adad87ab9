/*
 * Forwards the "url" extra this DialogActivity was started with to WhachEspActivity, reusing the
 * host's shared intent to start it.
 */
package com.ixravio.tv.app;

import android.view.View;

class WhachEspClick implements View.OnClickListener {
    final DialogActivity host;

    WhachEspClick(DialogActivity activity) {
        this.host = activity;
    }

    @Override
    public void onClick(View view) {
        host.intent.setClass(host.getApplicationContext(), WhachEspActivity.class);
        host.intent.putExtra("url", host.getIntent().getStringExtra("url"));
        host.startActivity(host.intent);
    }
}
