// Stand-in for Cloud Firestore's WriteBatch: writes committed all together or not at all.
package com.google.firebase.firestore;

import backend.Documents;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class WriteBatch {
    private final List<Documents.Write> writes = new ArrayList<>();

    WriteBatch() {
    }

    /**
     * There is no set overload that takes SetOptions, unlike the real batch.
     */
    public WriteBatch set(DocumentReference document, Object data) {
        writes.add(Documents.set(document.getPath(), asMap(data), false));
        return this;
    }

    public WriteBatch update(DocumentReference document, Map<String, Object> data) {
        writes.add(Documents.update(document.getPath(), data));
        return this;
    }

    public WriteBatch delete(DocumentReference document) {
        writes.add(Documents.delete(document.getPath()));
        return this;
    }

    /**
     * This batch can be committed again, while the real WriteBatch throws IllegalStateException
     * once commit() has been called.
     */
    public Task<Void> commit() {
        return commit(writes);
    }

    static Task<Void> commit(List<Documents.Write> writes) {
        try {
            Documents.commit(writes);
            return Tasks.forResult(null);
        } catch (Documents.NotFound e) {
            return Tasks.forException(new FirebaseFirestoreException(e.getMessage(), FirebaseFirestoreException.Code.NOT_FOUND));
        } catch (IllegalArgumentException e) {
            return Tasks.forException(new FirebaseFirestoreException(e.getMessage(), FirebaseFirestoreException.Code.INVALID_ARGUMENT));
        }
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> asMap(Object data) {
        if (!(data instanceof Map)) {
            throw new IllegalArgumentException("Document data must be a Map");
        }
        return (Map<String, Object>) data;
    }
}
