// Stand-in for Firebase App Check's Play Integrity provider. Device attestation is not rebuilt:
// the provider asks the project's App Check service on this machine (backend.AppCheck) for a token.
package com.google.firebase.appcheck.playintegrity;

import backend.AppCheck;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.appcheck.AppCheckProvider;
import com.google.firebase.appcheck.AppCheckProviderFactory;
import com.google.firebase.appcheck.AppCheckToken;

public final class PlayIntegrityAppCheckProviderFactory implements AppCheckProviderFactory {
    private static final PlayIntegrityAppCheckProviderFactory INSTANCE = new PlayIntegrityAppCheckProviderFactory();

    public static PlayIntegrityAppCheckProviderFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public AppCheckProvider create(com.google.firebase.FirebaseApp app) {
        return () -> {
            String token = AppCheck.issue(app.getApplicationId());
            long expiry = System.currentTimeMillis() + AppCheck.TOKEN_LIFETIME_MILLIS;
            return Tasks.forResult(new AppCheckToken() {
                @Override
                public String getToken() {
                    return token;
                }

                @Override
                public long getExpireTimeMillis() {
                    return expiry;
                }
            });
        };
    }
}
