/*
 * Moves the listing back one page through the activity's pageNumber and loadPage(true), refusing
 * to go below page 1.
 */
package com.ixravio.tv.app;

import android.view.View;

class DecrementClickListener implements View.OnClickListener {
    final AflamWalidTvActivity activity;

    DecrementClickListener(AflamWalidTvActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // pageNumber is a double compared exactly with 1.0, so from 3.0 the steps are 2.0 and 1.0,
        // and then only the message appears.
        if (this.activity.pageNumber == 1.0) {
            AppHelper.showMessage(this.activity.getApplicationContext(), "لقد وصلت للحد الاقصى");
            return;
        }
        this.activity.pageNumber = (this.activity.pageNumber - 1.0);
        this.activity.loadPage(true);
    }
}
