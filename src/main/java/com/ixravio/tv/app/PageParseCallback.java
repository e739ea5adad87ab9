/*
 * Splits a fetched listing page into pieces for the video activity's extractValues. It narrows the
 * HTML to the slice between a section heading link and the load-more block, storing both offsets
 * in activity fields. It then calls extractValues four times on that slice, with numeric selectors
 * 3, 2, 1 and 0, each paired with start and end markers. Request failures and extraction
 * exceptions are both dropped without effect.
 */
package com.ixravio.tv.app;

import java.util.HashMap;

class PageParseCallback implements RequestCallback {
    final VideoPotolatActivity videoPotolatActivity;

    PageParseCallback(VideoPotolatActivity videoPotolatActivity) {
        this.videoPotolatActivity = videoPotolatActivity;
    }

    /**
     * A failed request leaves the stored offsets and everything else untouched.
     */
    @Override
    public void onFailure(String tag, String message) {
        
    }

    @Override
    public void onSuccess(String tag, String pageContent, HashMap<String, Object> headers) {
        // A page without the load-more block or the section marker is skipped.
        try {
            videoPotolatActivity.loadMoreIndex = pageContent.indexOf("<div id=\"loadmore\"");
            // The heading is searched only before the load-more block, so when found it lies below
            // loadMoreIndex. If the block is missing, substring(0, -1) throws; the catch keeps the
            // old startIndex, and the check below returns on loadMoreIndex.
            videoPotolatActivity.startIndex = pageContent.substring(0, (int) videoPotolatActivity.loadMoreIndex).indexOf(">مواقف وطرائف</a>");
        } catch (Exception e) {
            
        }
        if (videoPotolatActivity.loadMoreIndex < 0 || videoPotolatActivity.startIndex < 0) return;
        // The video links are quoted either with double or with single quotes
        if (pageContent.substring((int) videoPotolatActivity.startIndex, (int) videoPotolatActivity.loadMoreIndex).contains("<a href=\"/video")) {
            try {
                videoPotolatActivity.extractValues(pageContent.substring((int) videoPotolatActivity.startIndex, (int) videoPotolatActivity.loadMoreIndex), 3.0, "<a href=\"/video", "\"");
                videoPotolatActivity.extractValues(pageContent.substring((int) videoPotolatActivity.startIndex, (int) videoPotolatActivity.loadMoreIndex), 2.0, "<h3>", "<");
                videoPotolatActivity.extractValues(pageContent.substring((int) videoPotolatActivity.startIndex, (int) videoPotolatActivity.loadMoreIndex), 1.0, "data-original=\"", "\"");
                // Selectors 1 and 0 use identical markers, so both receive the same data-original
                // values.
                videoPotolatActivity.extractValues(pageContent.substring((int) videoPotolatActivity.startIndex, (int) videoPotolatActivity.loadMoreIndex), 0.0, "data-original=\"", "\"");
            } catch (Exception e) {
                
            }
        } else {
            try {
                videoPotolatActivity.extractValues(pageContent.substring((int) videoPotolatActivity.startIndex, (int) videoPotolatActivity.loadMoreIndex), 3.0, "<a href='/video", "'");
                videoPotolatActivity.extractValues(pageContent.substring((int) videoPotolatActivity.startIndex, (int) videoPotolatActivity.loadMoreIndex), 2.0, "<h3>", "<");

                videoPotolatActivity.extractValues(pageContent.substring((int) videoPotolatActivity.startIndex, (int) videoPotolatActivity.loadMoreIndex), 1.0, "data-original=\"", "\"");
                videoPotolatActivity.extractValues(pageContent.substring((int) videoPotolatActivity.startIndex, (int) videoPotolatActivity.loadMoreIndex), 0.0, "data-original=\"", "\"");
            } catch (Exception e) {
                
            }
        }
    }
}
