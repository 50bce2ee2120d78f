// Bridge: com.google.firebase.appcheck.AppCheckProvider.
package s9;

import com.google.firebase.appcheck.AppCheckProvider;

/**
 * Adds no members, so an implementation needs only AppCheckProvider's getToken.
 */
public interface MonitorHandle extends AppCheckProvider {
}
