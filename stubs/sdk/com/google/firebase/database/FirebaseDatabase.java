// Stand-in for the Firebase Realtime Database client (com.google.firebase:firebase-database).
// It reads the database through the REST interface: GET <database url>/<path>.json.
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;

public class FirebaseDatabase {
    private final String url;

    private FirebaseDatabase(String url) {
        this.url = url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    /** The database of the default app, at the URL of its options (resource firebase_database_url). */
    public static FirebaseDatabase getInstance() {
        return new FirebaseDatabase(FirebaseApp.getInstance().getOptions().getDatabaseUrl());
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(url, path);
    }
}
