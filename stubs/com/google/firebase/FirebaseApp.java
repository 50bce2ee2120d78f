// Stand-in for the Firebase SDK's FirebaseApp: the default app of this process, set up from the
// app's resources as the real one is (no google_app_id resource, no app).
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";
    private static FirebaseApp defaultApp;

    private final Context context;
    private final String applicationId;

    private FirebaseApp(Context context, String applicationId) {
        this.context = context;
        this.applicationId = applicationId;
    }

    /** The default app, created on the first call; null when the resources name no application id. */
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp != null) {
            return defaultApp;
        }
        Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        int id = application.getResources().getIdentifier("google_app_id", "string", application.getPackageName());
        if (id == 0) {
            return null;
        }
        defaultApp = new FirebaseApp(application, application.getString(id));
        return defaultApp;
    }

    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. "
                    + "Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return defaultApp;
    }

    public Context getApplicationContext() {
        return context;
    }

    public String getName() {
        return DEFAULT_APP_NAME;
    }

    /** The app's id in the project (FirebaseOptions.getApplicationId). */
    public String getApplicationId() {
        return applicationId;
    }

    /** Data collection follows the manifest's firebase_data_collection_default_enabled flag, on by default. */
    public boolean isDataCollectionDefaultEnabled() {
        try {
            android.os.Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), android.content.pm.PackageManager.GET_META_DATA).metaData;
            return metaData == null || metaData.getBoolean("firebase_data_collection_default_enabled", true);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return true;
        }
    }
}
