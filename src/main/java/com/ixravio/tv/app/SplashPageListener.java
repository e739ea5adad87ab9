package com.ixravio.tv.app;

import java.util.HashMap;

/**
 * Page-load callback for the splash screen. Both overloads ignore the fetched page, so loading it
 * has no effect here.
 */
class SplashPageListener implements PageLoadCallback2 {
    final SplashActivity splashActivity;

    SplashPageListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onFailure(String pageUrl, String pageContent) {
        
    }

    @Override
    public void onSuccess(String pageUrl, String pageContent, HashMap<String, Object> attributes) {
        
    }
}
