// Stand-in for Firebase Instance ID (Google's push service, not rebuilt): an id made once per
// install and kept in the app's preferences.
package com.google.firebase.iid;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /**
     * Completes at once with a stored random UUID as the token, not a server-issued registration
     * token.
     */
    public Task<InstanceIdResult> getInstanceId() {
        SharedPreferences prefs = FirebaseApp.getInstance().getApplicationContext().getSharedPreferences("instance_id", 0);
        String id = prefs.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("id", id).apply();
        }
        return Tasks.forResult(new InstanceIdResult(id));
    }
}
