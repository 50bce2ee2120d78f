/*
 * Builds a credential request configuration for a server client ID. It makes two bundles from
 * DefaultIcon.createBundle, marks each with auto-select disallowed and a type priority of 500, and
 * adds an empty type set.
 */
package credentials;

import android.os.Bundle;

import shared.EmptySets;

import java.util.Set;

import bundles.DefaultIcon;

public final class CredentialOptions {
    public final Set types;
    public final String serverClientId;
    public final Bundle requestBundle;
    public final Bundle extrasBundle;

    public CredentialOptions(String serverClientId) {
        Bundle request = DefaultIcon.createBundle(serverClientId);
        Bundle extras = DefaultIcon.createBundle(serverClientId);
        this.requestBundle = request;
        this.extrasBundle = extras;
        this.types = EmptySets.EMPTY;
        this.requestBundle.putBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", false);
        this.extrasBundle.putBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", false);
        this.requestBundle.putInt("androidx.credentials.BUNDLE_KEY_TYPE_PRIORITY_VALUE", 500);
        this.extrasBundle.putInt("androidx.credentials.BUNDLE_KEY_TYPE_PRIORITY_VALUE", 500);
        this.serverClientId = serverClientId;
        // The ID is checked only after both bundles are built and filled, so an empty ID still
        // reaches createBundle twice before IllegalArgumentException is thrown.
        if (serverClientId.length() <= 0) {
            throw new IllegalArgumentException("serverClientId should not be empty");
        }
    }
}
