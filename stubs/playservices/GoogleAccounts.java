// Stand-in for Google's sign-in service: it issues Google ID tokens for the Google accounts added
// to this device (AccountManager, type com.google), for the app's server client id, and checks them
// for the project's Firebase Authentication (backend.Accounts).
package playservices;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

public final class GoogleAccounts {
    /** What a Google ID token says: the account's stable id, its e-mail and name, and who asked for it. */
    public static final class Claims {
        public final String subject;
        public final String email;
        public final String name;
        public final String audience;
        final long expiresAt;

        Claims(String subject, String email, String name, String audience, long expiresAt) {
            this.subject = subject;
            this.email = email;
            this.name = name;
            this.audience = audience;
            this.expiresAt = expiresAt;
        }
    }

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, Claims> TOKENS = new HashMap<>();

    private GoogleAccounts() {
    }

    static synchronized String issue(String email, String name, String audience) {
        byte[] bytes = new byte[24];
        RANDOM.nextBytes(bytes);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        String subject = Integer.toUnsignedString(email.toLowerCase(java.util.Locale.ROOT).hashCode());
        TOKENS.put(token, new Claims(subject, email, name, audience, System.currentTimeMillis() + 60 * 60 * 1000L));
        return token;
    }

    /** The token's claims, or null when it was not issued here or has expired. */
    public static synchronized Claims verify(String token) {
        Claims claims = token == null ? null : TOKENS.get(token);
        return claims == null || claims.expiresAt < System.currentTimeMillis() ? null : claims;
    }
}
