// Stand-in for Cloud Firestore's CollectionReference.
package com.google.firebase.firestore;

import java.security.SecureRandom;
import java.util.LinkedHashMap;

public final class CollectionReference extends Query {
    private static final String ID_CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path, new LinkedHashMap<>());
    }

    /** A new document with an automatic id. */
    public DocumentReference document() {
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            id.append(ID_CHARACTERS.charAt(RANDOM.nextInt(ID_CHARACTERS.length())));
        }
        return document(id.toString());
    }

    public DocumentReference document(String documentPath) {
        // Nothing checks that the path names a document, while the real class throws
        // IllegalArgumentException when it does not.
        return new DocumentReference(firestore, collectionPath + "/" + documentPath);
    }
}
