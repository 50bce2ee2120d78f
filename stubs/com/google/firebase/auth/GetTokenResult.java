// Stand-in for Firebase Authentication's GetTokenResult.
package com.google.firebase.auth;

public interface GetTokenResult {
    String getToken();
}
