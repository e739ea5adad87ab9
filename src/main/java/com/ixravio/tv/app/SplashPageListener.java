/*
 * Request callback for the splash screen whose success and failure handlers are both empty, so
 * every response or error is discarded.
 */
package com.ixravio.tv.app;

import java.util.HashMap;

class SplashPageListener implements RequestCallback {
    final SplashActivity splashActivity;

    SplashPageListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onFailure(String tag, String message) {
        
    }

    @Override
    public void onSuccess(String tag, String pageContent, HashMap<String, Object> headers) {
        
    }
}
