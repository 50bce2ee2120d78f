// Stand-in for Cloud Firestore's FirebaseFirestoreException and its status codes.
package com.google.firebase.firestore;

import com.google.firebase.FirebaseException;

public final class FirebaseFirestoreException extends FirebaseException {
    /**
     * There are five codes only; the real enum also has OK, ABORTED, CANCELLED and others.
     */
    public enum Code {
        INVALID_ARGUMENT,
        NOT_FOUND,
        PERMISSION_DENIED,
        UNAVAILABLE,
        UNAUTHENTICATED,
    }

    private final Code code;

    public FirebaseFirestoreException(String message, Code code) {
        super(message);
        this.code = code;
    }

    public Code getCode() {
        return code;
    }
}
