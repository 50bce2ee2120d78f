/*
 * Starts the app. onCreate initializes the AppIcons container and, only when that returns
 * non-null, reads the enabled flag from the shared ready state. It then looks up the
 * MonitorService handle and copies the flag into the component's settings. lazyServices is wrapped
 * in a Lazy rather than built in onCreate.
 */
package com.belmelix.kronex;

import android.app.Application;

import kotlin.Lazy;

import app.ocr.FocusableHost;

import c0.ImageVectors;

import db.ReadyState;

import q9.AppIcons;

import s9.MonitorHandle;

import v9.AppComponent;

import z9.MonitorService;

public final class KronexApplication extends Application {

    public static final int DEFAULT_VALUE;

    public final Lazy lazyServices = ImageVectors.lazy(new FocusableHost(this, 7));

    static {
        DEFAULT_VALUE = 0;
    }

    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();
        // A null result skips all setup and leaves monitorHandle and the settings flag untouched.
        if (AppIcons.initialize(this) != null) {
            AppComponent component = (AppComponent) AppIcons.getInstance().get(AppComponent.class);
            AppIcons app = component.app;
            app.ensureActive();
            ReadyState state = (ReadyState) app.readyState.get();
            boolean enabled;
            // The flag is read under the state object's own lock, so a value written under that
            // lock by another thread is seen.
            synchronized (state) {
                enabled = state.enabled;
            }
            component.monitorHandle = (MonitorHandle) component.app.get(MonitorService.class);
            // Propagate the stored enabled flag to the component's settings.
            component.settings.enabled = enabled;
        }
    }
}
