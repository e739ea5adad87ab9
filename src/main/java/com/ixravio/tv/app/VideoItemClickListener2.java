/*
 * Opens the watch screen for a tapped list row, reading the row's path, title and image from three
 * activity lists at the same position.
 */
package com.ixravio.tv.app;

import android.view.View;
import android.widget.AdapterView;

class VideoItemClickListener2 implements AdapterView.OnItemClickListener {
    final Video_22Activity activity;

    VideoItemClickListener2(Video_22Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // Extras go on the activity's shared intent, so later taps overwrite them; a short
            // list or a missing title throws and shows a message instead.
            activity.intent.putExtra("token", "https://mobile.btolat.com/video".concat(activity.videoPaths.get(position)));
            activity.intent.putExtra("title", activity.videoItems.get(position).get("title").toString());
            activity.intent.putExtra("image", activity.videoImages.get(position));
            activity.intent.setClass(activity.getApplicationContext(), VideoWatchActivity.class);
            activity.startActivity(activity.intent);
        } catch (Exception e) {
            AppHelper.showMessage(activity.getApplicationContext(), "");
        }
    }
}
