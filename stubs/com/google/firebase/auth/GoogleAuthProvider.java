// Stand-in for Firebase Authentication's GoogleAuthProvider.
package com.google.firebase.auth;

public final class GoogleAuthProvider {
    private GoogleAuthProvider() {
    }

    public static AuthCredential getCredential(String idToken, String accessToken) {
        // The access token is ignored here, unlike in the real provider.
        return new AuthCredential(idToken);
    }
}
