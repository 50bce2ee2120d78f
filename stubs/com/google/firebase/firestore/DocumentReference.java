// Stand-in for Cloud Firestore's DocumentReference: reads, writes and listeners on one document.
package com.google.firebase.firestore;

import backend.Documents;

import com.google.android.gms.tasks.Task;

import java.util.Collections;
import java.util.Map;

public final class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    String getPath() {
        return path;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, path + "/" + collectionPath);
    }

    public Task<DocumentSnapshot> get() {
        return com.google.android.gms.tasks.Tasks.forResult(new DocumentSnapshot(this, Documents.read(path)));
    }

    public Task<Void> set(Object data) {
        // Only a Map is accepted, and anything else throws IllegalArgumentException from this
        // call, while the real client also maps a plain object's fields.
        return WriteBatch.commit(Collections.singletonList(Documents.set(path, WriteBatch.asMap(data), false)));
    }

    public Task<Void> set(Object data, SetOptions options) {
        return WriteBatch.commit(Collections.singletonList(Documents.set(path, WriteBatch.asMap(data), options.merge)));
    }

    public Task<Void> update(Map<String, Object> data) {
        return WriteBatch.commit(Collections.singletonList(Documents.update(path, data)));
    }

    public Task<Void> delete() {
        return WriteBatch.commit(Collections.singletonList(Documents.delete(path)));
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return new Listening<>(() -> Documents.read(path), data -> new DocumentSnapshot(this, data), listener);
    }
}
