package com.ixravio.tv.app;

import java.util.HashMap;

/**
 * Satisfies PageLoadCallback2 while doing nothing with either result it receives.
 */
class EmptyDataCallback implements PageLoadCallback2 {
    final HomeActivity activity;

    EmptyDataCallback(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public void onFailure(String data, String filesList) {
    }

    @Override
    public void onSuccess(String cookies, String type, HashMap<String, Object> map) {

    }

}
