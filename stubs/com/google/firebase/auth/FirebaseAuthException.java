// Stand-in for Firebase Authentication's exceptions: the error code of a refused request, and the
// subclass the real client picks for it.
package com.google.firebase.auth;

import backend.Accounts;

import com.google.firebase.FirebaseException;

public class FirebaseAuthException extends FirebaseException {
    private final String errorCode;

    public FirebaseAuthException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }

    static FirebaseAuthException of(Accounts.AuthError error) {
        String code = "ERROR_" + error.code;
        switch (error.code) {
            case "EMAIL_EXISTS":
                return new FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE", error.getMessage());
            case "WEAK_PASSWORD":
                return new FirebaseAuthWeakPasswordException(code, error.getMessage());
            case "USER_NOT_FOUND":
                return new FirebaseAuthInvalidUserException(code, error.getMessage());
            // Every other backend code becomes an invalid-credentials error here, while the real
            // client raises other types such as FirebaseTooManyRequestsException.
            default:
                return new FirebaseAuthInvalidCredentialsException(code, error.getMessage());
        }
    }
}
