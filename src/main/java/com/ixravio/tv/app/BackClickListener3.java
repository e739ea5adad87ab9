/*
 * Click handler that closes the owning activity: each tap calls finish on the activity given at
 * construction.
 */
package com.ixravio.tv.app;

import android.view.View;

class BackClickListener3 implements View.OnClickListener {
    final Video_22Activity activity;

    BackClickListener3(Video_22Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
