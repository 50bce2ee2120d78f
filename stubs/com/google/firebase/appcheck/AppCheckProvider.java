// Stand-in for Firebase App Check's AppCheckProvider: an attestation that yields a token.
package com.google.firebase.appcheck;

import com.google.android.gms.tasks.Task;

public interface AppCheckProvider {
    Task<AppCheckToken> getToken();
}
