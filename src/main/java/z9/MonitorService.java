// Bridge: Firebase App Check's Play Integrity provider, as PlayIntegrityAppCheckProviderFactory creates it.
package z9;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.appcheck.AppCheckProvider;
import com.google.firebase.appcheck.AppCheckToken;
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory;

import s9.MonitorHandle;

/**
 * Serves MonitorHandle's token requests from one Play Integrity App Check provider, created for
 * the given FirebaseApp in the constructor and kept for every later getToken call.
 */
public final class MonitorService implements MonitorHandle {
    private final AppCheckProvider provider;

    public MonitorService(FirebaseApp app) {
        this.provider = PlayIntegrityAppCheckProviderFactory.getInstance().create(app);
    }

    @Override
    public Task<AppCheckToken> getToken() {
        // The provider's own Task is returned as it is.
        return provider.getToken();
    }
}
