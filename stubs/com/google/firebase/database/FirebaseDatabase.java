// Stand-in for Firebase Realtime Database (not served): a read-only tree loaded from the JSON file
// named by the system property firebase.data (an empty tree when unset).
package com.google.firebase.database;

public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    /**
     * The path is not checked here, whereas Firebase throws DatabaseException on invalid
     * characters.
     */
    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
