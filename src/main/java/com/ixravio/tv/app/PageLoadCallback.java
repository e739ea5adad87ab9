package com.ixravio.tv.app;

import java.util.HashMap;

class PageLoadCallback implements RequestCallback {
    final AflamWalidTvActivity activity;

    PageLoadCallback(AflamWalidTvActivity activity) {
        this.activity = activity;
    }

    /**
     * Does nothing. All parsing happens in onSuccess.
     */
    @Override
    public void onFailure(String tag, String message) {
    }

    @Override
    public void onSuccess(String tag, String body, HashMap<String, Object> headers) {
        try {
            // cut the listing section out of the page before parsing its items
            if (body.contains(" آخر الإضافات")) {
                // startIndex and endIndex mark the slice. If a marker is absent, indexOf gives -1 and
                // substring throws into the catch below.
                this.activity.startIndex = body.indexOf(" آخر الإضافات");
                this.activity.endIndex = body.indexOf("تابع وي سيم");
                // Each item runs from the grid anchor up to the year span.
                this.activity.parseResults(body.substring((int) this.activity.startIndex, (int) this.activity.endIndex), 0.0, "<div class=\"Thumb--GridItem\"><a href=\"", "<span class=\"year\">");
            } else {
                this.activity.startIndex = body.indexOf("</wecimaslider>");
                this.activity.endIndex = body.indexOf("</html>");
                this.activity.parseResults(body.substring((int) this.activity.startIndex, (int) this.activity.endIndex), 0.0, "<div class=\"Thumb--GridItem\"><a href=\"", "<span class=\"year\">");
            }
            // Cleared after every parse. ItemListAdapter sets it back to true when the last row is
            // drawn.
            this.activity.hasMore = false;
        } catch (Exception e) {
            AppHelper.showMessage(this.activity.getApplicationContext(), "حدث خطا");
        }
    }
}
