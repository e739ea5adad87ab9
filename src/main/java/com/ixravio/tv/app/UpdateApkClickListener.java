/*
 * Opens the update download link. It reuses the activity's intent field as a view action whose
 * data is the url extra that started the activity, then launches it. That field must already hold
 * an intent.
 */
package com.ixravio.tv.app;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class UpdateApkClickListener implements View.OnClickListener {
    final UpdateApkActivity updateApkActivity;

    UpdateApkClickListener(UpdateApkActivity updateApkActivity) {
        this.updateApkActivity = updateApkActivity;
    }

    @Override
    public void onClick(View view) {
        updateApkActivity.intent.setAction(Intent.ACTION_VIEW);
        updateApkActivity.intent.setData(Uri.parse(updateApkActivity.getIntent().getStringExtra("url")));
        updateApkActivity.startActivity(updateApkActivity.intent);
    }
}
