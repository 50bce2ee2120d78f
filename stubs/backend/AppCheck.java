// Stand-in for the Firebase App Check service of the app's project, on this machine: it issues
// tokens to the app's attestation provider and checks the tokens that requests carry.
package backend;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

public final class AppCheck {
    public static final long TOKEN_LIFETIME_MILLIS = 60 * 60 * 1000L;
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, Long> TOKENS = new HashMap<>();

    private AppCheck() {
    }

    /** A token for a registered app; this machine's device attestation always passes. */
    public static synchronized String issue(String appId) {
        if (appId == null || appId.isEmpty()) {
            throw new IllegalArgumentException("App not registered: " + appId);
        }
        byte[] bytes = new byte[24];
        RANDOM.nextBytes(bytes);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        TOKENS.put(token, System.currentTimeMillis() + TOKEN_LIFETIME_MILLIS);
        return token;
    }

    public static synchronized boolean verify(String token) {
        Long expiry = token == null ? null : TOKENS.get(token);
        return expiry != null && expiry >= System.currentTimeMillis();
    }
}
