/*
 * Opens the watch screen for a tapped video. It reads the link, title and image at the same
 * position from three parallel lists on the activity and passes them through the activity's shared
 * intent.
 */
package com.ixravio.tv.app;

import android.view.View;
import android.widget.AdapterView;

class VideoItemClickListener implements AdapterView.OnItemClickListener {
    final VideoPotolatActivity videoPotolatActivity;

    VideoItemClickListener(VideoPotolatActivity videoPotolatActivity) {
        this.videoPotolatActivity = videoPotolatActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Each stored link is only what followed the /video marker, so it is appended to a fixed
        // base ending in /video. All three lists must be at least as long as the row count.
        videoPotolatActivity.intent.putExtra("token", "https://mobile.btolat.com/video".concat(videoPotolatActivity.videoLinks.get(position)));
        videoPotolatActivity.intent.putExtra("title", videoPotolatActivity.videoTitles.get(position));
        videoPotolatActivity.intent.putExtra("image", videoPotolatActivity.videoImages.get(position));
        videoPotolatActivity.intent.setClass(videoPotolatActivity.getApplicationContext(), VideoWatchActivity.class);
        videoPotolatActivity.startActivity(videoPotolatActivity.intent);
    }
}
