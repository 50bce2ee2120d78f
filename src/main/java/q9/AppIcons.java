// Bridge: com.google.firebase.FirebaseApp: initializeApp, getInstance, its components, its
// check that it is still live and its data-collection setting.
package q9;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import java.util.function.Supplier;

import db.ReadyState;
import v9.AppComponent;
import z9.MonitorService;

public final class AppIcons {
    private final FirebaseApp app;

    /** The data-collection setting, read when asked for. */
    public final Supplier<ReadyState> readyState;

    private AppIcons(FirebaseApp app) {
        this.app = app;
        this.readyState = () -> new ReadyState(app.isDataCollectionDefaultEnabled());
    }

    public static FirebaseApp initialize(Context context) {
        return FirebaseApp.initializeApp(context);
    }

    public static AppIcons getInstance() {
        return new AppIcons(FirebaseApp.getInstance());
    }

    /** The stand-in's app is never deleted, so it is always live. */
    public void ensureActive() {
    }

    /** App Check (AppComponent) or its Play Integrity provider (MonitorService). */
    public Object get(Class<?> component) {
        if (component == AppComponent.class) {
            return new AppComponent(this);
        }
        if (component == MonitorService.class) {
            return new MonitorService(app);
        }
        throw new IllegalArgumentException("No component " + component.getName());
    }
}
