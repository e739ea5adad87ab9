/*
 * Finishes the links activity when the attached view is clicked, closing that screen.
 */
package com.ixravio.tv.app;

import android.view.View;

class LinksCloseClickListener implements View.OnClickListener {
    final LinksXtreamActivity outerActivity;

    LinksCloseClickListener(LinksXtreamActivity activity) {
        this.outerActivity = activity;
    }

    @Override
    public void onClick(View view) {
        outerActivity.finish();
    }
}
