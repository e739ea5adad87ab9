/*
 * Request callback for the channel list screen; onFailure and onSuccess are both empty, so any
 * result it receives is discarded.
 */
package com.ixravio.tv.app;

import java.util.HashMap;

class ChannelResponseCallback implements RequestCallback {
    final ListChannelViewActivity outerActivity;

    ChannelResponseCallback(ListChannelViewActivity activity) {
        this.outerActivity = activity;
    }

    @Override
    public void onFailure(String tag, String message) {
    }

    @Override
    public void onSuccess(String tag, String response, HashMap<String, Object> metadata) {
    }
}
