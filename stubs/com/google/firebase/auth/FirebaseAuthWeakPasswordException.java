// Stand-in for Firebase Authentication's FirebaseAuthWeakPasswordException.
package com.google.firebase.auth;

/**
 * Unlike the real class, this one has no getReason().
 */
public class FirebaseAuthWeakPasswordException extends FirebaseAuthException {
    public FirebaseAuthWeakPasswordException(String errorCode, String message) {
        super(errorCode, message);
    }
}
