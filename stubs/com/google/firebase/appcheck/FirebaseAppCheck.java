// Stand-in for Firebase App Check's client: the installed attestation provider and the App Check
// token it obtains, kept until shortly before it expires.
package com.google.firebase.appcheck;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseException;

public final class FirebaseAppCheck {
    private static FirebaseAppCheck instance;

    private final FirebaseApp app;
    private AppCheckProvider provider;
    private AppCheckToken cached;

    private FirebaseAppCheck(FirebaseApp app) {
        this.app = app;
    }

    public static synchronized FirebaseAppCheck getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null) {
            instance = new FirebaseAppCheck(app);
        }
        return instance;
    }

    public synchronized void installAppCheckProviderFactory(AppCheckProviderFactory factory) {
        provider = factory.create(app);
        cached = null;
    }

    public synchronized Task<AppCheckToken> getAppCheckToken(boolean forceRefresh) {
        if (provider == null) {
            return Tasks.forException(new FirebaseException("No AppCheckProvider installed."));
        }
        if (!forceRefresh && cached != null && cached.getExpireTimeMillis() - System.currentTimeMillis() > 5 * 60 * 1000L) {
            return Tasks.forResult(cached);
        }
        return provider.getToken().addOnSuccessListener(Runnable::run, token -> {
            synchronized (this) {
                cached = token;
            }
        });
    }
}
