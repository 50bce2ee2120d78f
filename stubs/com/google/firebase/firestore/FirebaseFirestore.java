// Stand-in for Cloud Firestore's client: collections, documents, batches and snapshot listeners
// over the project's database on this machine (backend.Documents). Listeners hear about changes
// on one event thread, in order.
package com.google.firebase.firestore;

import com.google.firebase.FirebaseApp;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class FirebaseFirestore {
    private static FirebaseFirestore instance;

    static final ExecutorService EVENTS = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "firestore-events");
        thread.setDaemon(true);
        return thread;
    });

    private FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        FirebaseApp.getInstance();
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    public WriteBatch batch() {
        return new WriteBatch();
    }
}
