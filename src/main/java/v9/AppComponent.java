// Bridge: Firebase App Check's implementation behind FirebaseAppCheck.getInstance(): the provider
// and the token auto-refresh flag that installing a provider factory sets. The provider written
// to monitorHandle is the one FirebaseAppCheck's tokens come from.
package v9;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;
import com.google.firebase.appcheck.FirebaseAppCheck;

import q9.AppIcons;
import s9.MonitorHandle;

public final class AppComponent {
    public final AppIcons app;
    public volatile MonitorHandle monitorHandle;
    public final Settings settings = new Settings();

    /** The token refresher's setting; the stand-in fetches tokens when asked, so it only keeps the flag. */
    public static final class Settings {
        public boolean enabled;
    }

    public AppComponent(AppIcons app) {
        this.app = app;
        FirebaseAppCheck.getInstance().installAppCheckProviderFactory(firebaseApp -> () -> {
            MonitorHandle provider = monitorHandle;
            return provider == null
                    ? Tasks.forException(new FirebaseException("No AppCheckProvider installed."))
                    : provider.getToken();
        });
    }
}
