/*
 * Scans a player page response for the marker that comes before a stream address, then passes the
 * text, the marker and its closing quote to extractValue. For protocol-relative addresses the
 * response is first rewritten to https and stored in hlsUrl, and that copy is parsed instead of
 * the raw data.
 */
package com.ixravio.tv.app;

import java.util.HashMap;

class HlsSourceCallback implements RequestCallback {
    final VideoWatchActivity activity;

    HlsSourceCallback(VideoWatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String tag, String data, HashMap<String, Object> headers) {
        // Markers are tried in a fixed order and the first match returns. An exception shows a
        // message, and branches not taken leave hlsUrl unchanged.
        try {
            if (data.contains("source:'//")) {
                activity.hlsUrl = data.replace("//", "https://");
                activity.extractValue(activity.hlsUrl, 0.0d, "source:'", "'");
                return;
            }
            if (data.contains("<iframe data-src=\"")) {
                activity.extractValue(data, 0.0d, "<iframe data-src=\"", "\"");
                return;
            }
            String marker = "</iframe>',src:{hls:'";
            if (data.contains(marker)) {
                activity.hlsUrl = data.replace("'//", "'https://");
                activity.extractValue(activity.hlsUrl, 0.0d, marker, "'");
                return;
            }
            // The shorter marker is tried only after the longer form that contains it has failed
            // to match.
            marker = ",src:{hls:'";
            if (data.contains(marker)) {
                activity.hlsUrl = data.replace("'//", "'https://");
                activity.extractValue(activity.hlsUrl, 0.0d, marker, "'");
                return;
            }
            String source;
            // Last resort: the canonical link if present, otherwise the file entry, which is
            // passed even when data does not contain it.
            if (data.contains("<link rel=\"canonical\" href=\"")) {
                source = data;
                marker = "<link rel=\"canonical\" href=\"";
            } else {
                source = data;
                marker = "[{file:\"";
            }
            activity.extractValue(source, 0.0d, marker, "\"");
        } catch (Exception ignored) {
            AppHelper.showMessage(activity.getApplicationContext(), "حدث خطا");
        }
    }

    @Override
    public void onFailure(String tag, String message) {
    }
}
