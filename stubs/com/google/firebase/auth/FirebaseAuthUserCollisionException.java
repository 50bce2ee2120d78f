// Stand-in for Firebase Authentication's FirebaseAuthUserCollisionException.
package com.google.firebase.auth;

/**
 * The real class also has getEmail() and getUpdatedCredential(), which this one lacks.
 */
public class FirebaseAuthUserCollisionException extends FirebaseAuthException {
    public FirebaseAuthUserCollisionException(String errorCode, String message) {
        super(errorCode, message);
    }
}
