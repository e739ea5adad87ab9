package com.ixravio.tv.app;

import java.util.HashMap;

/**
 * Cuts the download-servers section out of the loaded page and fills the host's lists from it.
 */
class DownloadPageCallback implements PageLoadCallback2 {
    final DownloadEspActivity host;

    DownloadPageCallback(DownloadEspActivity activity) {
        this.host = activity;
    }

    @Override
    public void onFailure(String str, String str2) {
    }

    @Override
    public void onSuccess(String str, String str2, HashMap<String, Object> hashMap) {
        try {
            // If either marker is missing, indexOf returns -1 and substring throws. The catch then
            // skips all four calls, so the lists keep their earlier contents.
            host.endIndex = str2.indexOf("</a></li></ul></div></div>");
            host.scanIndex = str2.indexOf("<titleshape>سيرفرات التحميل<");
            // All four calls share one try, so a throw in any call stops the calls after it. The
            // same slice is cut again for each call.
            host.parseList(str2.substring((int) host.scanIndex, (int) host.endIndex), 3.0d, "target=\"_blank\" href=\"", "\"");
            host.parseList(str2.substring((int) host.scanIndex, (int) host.endIndex), 2.0d, "target=\"_blank\" href=\"", "\"");
            host.parseList(str2.substring((int) host.scanIndex, (int) host.endIndex), 1.0d, "class=\"ion ion", "</resolution>");
            host.parseList(str2.substring((int) host.scanIndex, (int) host.endIndex), 0.0d, "target=\"_blank\" href=\"", "\"");
        } catch (Exception unused) {
        }
    }
}
