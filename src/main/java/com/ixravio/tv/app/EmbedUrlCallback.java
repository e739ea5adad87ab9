/*
 * Handles a page response by choosing the marker that comes before the wanted address: the
 * embedURL key if present, else an iframe src attribute, else the embedURL key again. Each branch
 * makes the same two extractValue calls, first with position 0 and empty markers, then with
 * position 6, the chosen marker and a closing quote. Any exception is dropped.
 */
package com.ixravio.tv.app;

import java.util.HashMap;

class EmbedUrlCallback implements RequestCallback {
    final VideoWatchActivity activity;

    EmbedUrlCallback(VideoWatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String tag, String data, HashMap<String, Object> headers) {
        String embedMarker = "\"embedURL\": \"";
        if (data.contains(embedMarker)) {
            try {
                activity.extractValue(data, 0.0d, "", "", true);
                activity.extractValue(data, 6.0d, embedMarker, "\"", true);
            } catch (Exception ignored) {
            }
        } else {
            if (data.contains("\"true\" src=\"")) {
                try {
                    activity.extractValue(data, 0.0d, "", "", true);
                    activity.extractValue(data, 6.0d, "\"true\" src=\"", "\"", true);
                } catch (Exception ignored) {
                }
            } else {
                try {
                    activity.extractValue(data, 0.0d, "", "", true);
                    activity.extractValue(data, 6.0d, embedMarker, "\"", true);
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Failures are ignored, so nothing is shown or retried.
     */
    @Override
    public void onFailure(String tag, String message) {
    }
}
