// Stand-in for the Firebase Realtime Database client (com.google.firebase:firebase-database).
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class DatabaseReference {
    private final String url;
    private final String path;

    DatabaseReference(String url, String path) {
        this.url = url;
        this.path = path;
    }

    /**
     * Reads the node once over HTTP on a background thread and gives the listener the snapshot, or
     * the error, on the main thread. Later changes to the node are not followed.
     */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                String key = path.substring(path.lastIndexOf('/') + 1);
                HttpURLConnection connection = (HttpURLConnection) new URL(url + "/" + path + ".json").openConnection();
                DataSnapshot snapshot;
                try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                    snapshot = new DataSnapshot(key, new JsonParser().parse(reader));
                } finally {
                    connection.disconnect();
                }
                main.post(() -> listener.onDataChange(snapshot));
            } catch (Exception e) {
                DatabaseError error = new DatabaseError(DatabaseError.NETWORK_ERROR, "The read of " + path + " failed", e.toString());
                main.post(() -> listener.onCancelled(error));
            }
        }, "FirebaseDatabase").start();
        return listener;
    }

    /** Reads the node once and gives the listener its answer, as addValueEventListener does here. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        addValueEventListener(listener);
    }
}
