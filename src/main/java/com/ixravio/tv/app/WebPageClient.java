/*
 * Keeps the WebActivity it serves. It overrides nothing, so WebViewClient's default page handling
 * applies.
 */
package com.ixravio.tv.app;

import android.webkit.WebViewClient;

/**
 * Keeps the pages that the player opens inside WebActivity's WebView.
 */
class WebPageClient extends WebViewClient {
    final WebActivity activity;

    WebPageClient(WebActivity _activity) {
        activity = _activity;
    }
}
