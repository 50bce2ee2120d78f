// Stand-in for Cloud Firestore's Query: equality filters over one collection.
package com.google.firebase.firestore;

import backend.Documents;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Query {
    final FirebaseFirestore firestore;
    final String collectionPath;
    private final Map<String, Object> filters;

    Query(FirebaseFirestore firestore, String collectionPath, Map<String, Object> filters) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.filters = filters;
    }

    public Query whereEqualTo(String field, Object value) {
        Map<String, Object> next = new LinkedHashMap<>(filters);
        // A second filter on the same field replaces the first, while the real Query keeps both,
        // so a == 1 then a == 2 matches nothing there.
        next.put(field, value);
        return new Query(firestore, collectionPath, next);
    }

    public Task<QuerySnapshot> get() {
        return Tasks.forResult(snapshot(Documents.query(collectionPath, filters)));
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return new Listening<>(() -> Documents.query(collectionPath, filters), this::snapshot, listener);
    }

    private QuerySnapshot snapshot(Map<String, Map<String, Object>> rows) {
        List<DocumentSnapshot> documents = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> row : rows.entrySet()) {
            documents.add(new DocumentSnapshot(new DocumentReference(firestore, collectionPath + "/" + row.getKey()), row.getValue()));
        }
        return new QuerySnapshot(documents);
    }
}
