/*
 * Retries by starting the host's stored intent with a fade transition, then finishes the error
 * page so it leaves the back stack.
 */
package com.ixravio.tv.app;

import android.view.View;

class ErrorPageRetryClick implements View.OnClickListener {
    final ErrorPageActivity host;

    ErrorPageRetryClick(ErrorPageActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        host.startActivity(host.intent);
        host.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        host.finish();
    }
}
