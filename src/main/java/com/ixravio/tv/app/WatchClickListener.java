/*
 * Tap handler for the watch button. A videoUrl under one fixed site prefix opens in WebActivity,
 * and any other is fetched with a GET request whose response goes to the activity's httpCallback.
 */
package com.ixravio.tv.app;

import android.view.View;

class WatchClickListener implements View.OnClickListener {
    final VideoWatchActivity activity;

    WatchClickListener(VideoWatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.videoUrl.contains("https://www.facebook.com/")) {
            activity.intent.setClass(activity.getApplicationContext(), WebActivity.class);
            // Removes every "amp;", so an escaped "a=1&amp;b=2" becomes "a=1&b=2".
            activity.intent.putExtra("url", activity.videoUrl.replace("amp;", ""));
            activity.startActivity(activity.intent);
        } else {
            activity.httpClient.startRequest("GET", activity.videoUrl, "", activity.httpCallback);
        }
    }
}
