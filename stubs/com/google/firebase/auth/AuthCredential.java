// Stand-in for Firebase Authentication's AuthCredential (a Google ID token).
package com.google.firebase.auth;

public final class AuthCredential {
    final String idToken;

    AuthCredential(String idToken) {
        this.idToken = idToken;
    }
}
