/*
 * Dialog button handler that opens an address for viewing through the activity's shared intent:
 * targetUrl when it is set, otherwise a fixed app store page.
 */
package com.ixravio.tv.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class PlayIntentClickListener implements DialogInterface.OnClickListener {
    final VideoWatchActivity activity;

    PlayIntentClickListener(VideoWatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent;
        String target;
        // targetUrl must not be null here, since equals is called on it; SingleValueListener fills
        // it from the first database entry.
        if (activity.targetUrl.equals("")) {
            activity.intent.setAction("android.intent.action.VIEW");
            intent = activity.intent;
            target = "https://play.google.com/store/apps/details?id=com.btv.player";
        } else {
            activity.intent.setAction("android.intent.action.VIEW");
            intent = activity.intent;
            target = activity.targetUrl;
        }
        intent.setData(Uri.parse(target));
        activity.startActivity(activity.intent);
    }
}
