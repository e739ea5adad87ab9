package com.ixravio.tv.app;

import java.util.HashMap;

/**
 * Satisfies RequestCallback while doing nothing with either result it receives.
 */
class EmptyDataCallback implements RequestCallback {
    final HomeActivity activity;

    EmptyDataCallback(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public void onFailure(String tag, String message) {
    }

    @Override
    public void onSuccess(String tag, String body, HashMap<String, Object> headers) {

    }

}
