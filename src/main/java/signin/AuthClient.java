/*
 * Extends GoogleApi with an availability check whose result is cached in a static field shared by
 * every instance; the constructor only forwards to GoogleApi.
 */
package signin;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

import playservices.ApiAvailability;
import playservices.ApiAvailabilityHolder;

import modules.PackageUtils;

public final class AuthClient extends GoogleApi {
    // Cached result of checkAvailability(); 1 means not checked yet.
    public static int availabilityState = 1;

    /**
     * The first call, while the cached value is 1, queries ApiAvailabilityHolder.instance and
     * stores a result that every later call returns without querying again. A status of 0 stores
     * 4. A nonzero status stores 2 when an error intent exists or PackageUtils.checkPackage
     * returns 0 for the fallback package, and 3 otherwise.
     */
    public final synchronized int checkAvailability() {
        int i;
        i = availabilityState;
        if (i == 1) {
            Context applicationContext = getApplicationContext();
            ApiAvailability availability = ApiAvailabilityHolder.instance;
            int status = availability.checkAvailable(applicationContext, 12451000);
            if (status == 0) {
                i = 4;
                availabilityState = 4;
            } else if (availability.getErrorIntent(status, applicationContext, null) != null || PackageUtils.checkPackage(applicationContext, "com.google.android.gms.auth.api.fallback") == 0) {
                i = 2;
                availabilityState = 2;
            } else {
                i = 3;
                availabilityState = 3;
            }
        }
        return i;
    }

    public AuthClient(Context context, Activity activity, Api api, Api.ApiOptions apiOptions, GoogleApi.Settings settings) {
        super(context, activity, api, apiOptions, settings);
    }
}
