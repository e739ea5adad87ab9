/*
 * Parses a list page response into three parallel sets: headings, video links and image addresses.
 * It picks the layout by the container it finds (rightBoxes, then categoryNews, then a videos-box
 * section), cuts away the text before that container into the activity's pageContent, and swaps
 * each wanted marker for a token such as (GetUrl). It then calls extractValue with 0, 1 or 2 as
 * the second argument. Link markers differ in quote style, so the closing character passed is a
 * single or a double quote to match.
 */
package com.ixravio.tv.app;

import java.util.HashMap;

class ListPageParser implements RequestCallback {
    final Video_22Activity activity;

    ListPageParser(Video_22Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String tag, String data, HashMap<String, Object> headers) {
        if (data.contains("<div class=\"rightBoxes\">")) {
            String imageSource;
            String imageMarker;
            // The single-quoted link form is checked first; when it is absent, the else branch
            // uses the double-quoted form.
            if (data.contains("<a href='/video")) {
                try {
                    // cutIndex is stored on the activity as the start of the container marker.
                    activity.cutIndex = data.indexOf("<div class=\"rightBoxes\">");
                    activity.pageContent = data;
                    // Removes every occurrence of the prefix text, not only the leading one: for
                    // data "ab<div...>ab" with cutIndex 2, both "ab" runs go. With cutIndex 0 the
                    // prefix is empty and the text is unchanged.
                    activity.pageContent = activity.pageContent.replace(activity.pageContent.substring(0, (int) activity.cutIndex), "");
                    // Strings are immutable, so each pass works on its own copy of pageContent
                    // with one marker swapped for a token, and the passes do not disturb one
                    // another or pageContent.
                    activity.extractValue(activity.pageContent.replace("<h3>", "(GetData)"), 0.0d, "(GetData)", "<", false);
                    activity.extractValue(activity.pageContent.replace("<a href='/video", "(GetUrl)"), 1.0d, "(GetUrl)", "'", false);
                    imageSource = activity.pageContent.replace("data-original=\"", "(GetImg)");
                    imageMarker = "(GetImg)";
                } catch (Exception ignored) {
                    // Any failure before the image pass ends parsing, so no image extraction runs
                    // for that response.
                    return;
                }
            } else {
                try {
                    activity.cutIndex = data.indexOf("<div class=\"rightBoxes\">");
                    activity.pageContent = data;
                    activity.pageContent = activity.pageContent.replace(activity.pageContent.substring(0, (int) activity.cutIndex), "");
                    activity.extractValue(activity.pageContent.replace("<h3>", "(GetData)"), 0.0d, "(GetData)", "<", false);
                    activity.extractValue(activity.pageContent.replace("<a href=\"/video", "(GetUrl)"), 1.0d, "(GetUrl)", "\"", false);
                    imageSource = activity.pageContent.replace("data-original=\"", "(GetImg)");
                    imageMarker = "(GetImg)";
                } catch (Exception ignored) {
                    return;
                }
            }
            // The image pass runs last and uses the same marker for both link quote styles.
            try {
                activity.extractValue(imageSource, 2.0d, imageMarker, "\"", false);
                return;
            } catch (Exception ignored) {
                return;
            }
        }
        if (data.contains("<div class=\"categoryNews\">")) {
            String imageSource;
            String imageMarker;
            // This branch checks the double-quoted form first, the reverse of rightBoxes.
            if (data.contains("<a href=\"/video/")) {
                try {
                    activity.cutIndex = data.indexOf("<div class=\"categoryNews\">");
                    activity.pageContent = data;
                    activity.pageContent = activity.pageContent.replace(activity.pageContent.substring(0, (int) activity.cutIndex), "");
                    activity.extractValue(activity.pageContent.replace("<h3>", "(GetData)"), 0.0d, "(GetData)", "<", false);
                    activity.extractValue(activity.pageContent.replace("<a href=\"/video", "(GetUrl)"), 1.0d, "(GetUrl)", "\"", false);
                    imageSource = activity.pageContent.replace("data-original=\"", "(GetImg)");
                    imageMarker = "(GetImg)";
                } catch (Exception ignored) {
                    return;
                }
            } else {
                try {
                    activity.cutIndex = data.indexOf("<div class=\"categoryNews\">");
                    activity.pageContent = data;
                    activity.pageContent = activity.pageContent.replace(activity.pageContent.substring(0, (int) activity.cutIndex), "");
                    activity.extractValue(activity.pageContent.replace("<h3>", "(GetData)"), 0.0d, "(GetData)", "<", false);
                    activity.extractValue(activity.pageContent.replace("<a href='/video", "(GetUrl)"), 1.0d, "(GetUrl)", "'", false);
                    imageSource = activity.pageContent.replace("data-original=\"", "(GetImg)");
                    imageMarker = "(GetImg)";
                } catch (Exception ignored) {
                    return;
                }
            }
            try {
                activity.extractValue(imageSource, 2.0d, imageMarker, "\"", false);
            } catch (Exception ignored) {
            }
            return;
        }
        try {
            // Fallback layout: if the section marker is absent, indexOf gives -1, substring
            // throws, and the catch ends parsing with nothing extracted.
            activity.cutIndex = data.indexOf("<section id=\"videos-box\" class=\"post videosocial\">");
            activity.pageContent = data;
            activity.pageContent = activity.pageContent.replace(activity.pageContent.substring(0, (int) activity.cutIndex), "");
            // Headings in this layout carry a title class, so the heading marker includes it.
            activity.extractValue(activity.pageContent.replace("<h3 class=\"title\">", "(GetData)"), 0.0d, "(GetData)", "<", false);
            activity.extractValue(activity.pageContent.replace("<a href=\"/video", "(GetUrl)"), 1.0d, "(GetUrl)", "\"", false);
            String imageSource = activity.pageContent.replace("data-original=\"", "(GetImg)");
            activity.extractValue(imageSource, 2.0d, "(GetImg)", "\"", false);
        } catch (Exception ignored) {
        }
    }

    /**
     * Failed requests are ignored, and pageContent keeps its previous value.
     */
    @Override
    public void onFailure(String tag, String message) {
    }
}
