/*
 * Handles the download page response. It cuts out the block that starts at the download-servers
 * heading and ends at the closing list markup, then passes that slice to host.parseList four
 * times. Each call gets a numeric mode and a start and end delimiter for pulling values out. A
 * failed request is ignored.
 */
package com.ixravio.tv.app;

import java.util.HashMap;

class DownloadPageCallback implements RequestCallback {
    final DownloadEspActivity host;

    DownloadPageCallback(DownloadEspActivity activity) {
        this.host = activity;
    }

    @Override
    public void onFailure(String tag, String message) {
    }

    @Override
    public void onSuccess(String tag, String body, HashMap<String, Object> headers) {
        try {
            // If either marker is missing, indexOf gives -1 and substring throws. The catch then
            // skips every remaining parseList call, so none of those lists get filled.
            host.endIndex = body.indexOf("</a></li></ul></div></div>");
            host.scanIndex = body.indexOf("<titleshape>سيرفرات التحميل<");
            host.parseList(body.substring((int) host.scanIndex, (int) host.endIndex), 3.0d, "target=\"_blank\" href=\"", "\"");
            host.parseList(body.substring((int) host.scanIndex, (int) host.endIndex), 2.0d, "target=\"_blank\" href=\"", "\"");
            host.parseList(body.substring((int) host.scanIndex, (int) host.endIndex), 1.0d, "class=\"ion ion", "</resolution>");
            host.parseList(body.substring((int) host.scanIndex, (int) host.endIndex), 0.0d, "target=\"_blank\" href=\"", "\"");
        } catch (Exception unused) {
        }
    }
}
