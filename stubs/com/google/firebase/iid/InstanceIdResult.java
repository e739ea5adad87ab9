// Stand-in for Firebase Instance ID (Google's push service, not rebuilt): the install's id.
package com.google.firebase.iid;

public class InstanceIdResult {

    private final String token;

    InstanceIdResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
