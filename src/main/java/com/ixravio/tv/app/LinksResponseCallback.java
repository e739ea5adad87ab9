/*
 * Request callback for the links screen; its failure and success methods are empty, so responses
 * passed to it are dropped.
 */
package com.ixravio.tv.app;

import java.util.HashMap;

class LinksResponseCallback implements RequestCallback {
    final LinksXtreamActivity outerActivity;

    LinksResponseCallback(LinksXtreamActivity activity) {
        this.outerActivity = activity;
    }

    @Override
    public void onFailure(String tag, String message) {
    }

    @Override
    public void onSuccess(String tag, String response, HashMap<String, Object> metadata) {
    }
}
