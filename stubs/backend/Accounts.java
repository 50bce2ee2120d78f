// Stand-in for the Firebase Authentication service of the app's project, on this machine: the
// accounts (e-mail and password, or a Google account), their display names, and the ID tokens it
// issues and checks. Held in memory for the life of the process.
package backend;

import java.security.SecureRandom;
import java.security.spec.KeySpec;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import playservices.GoogleAccounts;

public final class Accounts {
    /** One account. The e-mail is stored lower-case; a Google account has no password. */
    public static final class Account {
        public final String uid;
        public final String email;
        public volatile String displayName;
        private byte[] salt;
        private byte[] passwordHash;
        private String googleSubject;

        private Account(String uid, String email) {
            this.uid = uid;
            this.email = email;
        }
    }

    /** A refused request; code is the service's error code (EMAIL_EXISTS, INVALID_LOGIN_CREDENTIALS...). */
    public static final class AuthError extends Exception {
        public final String code;

        AuthError(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final long TOKEN_LIFETIME_MILLIS = 60 * 60 * 1000L;
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, Account> BY_EMAIL = new HashMap<>();
    private static final Map<String, Account> BY_UID = new HashMap<>();
    private static final Map<String, Object[]> TOKENS = new HashMap<>();

    private Accounts() {
    }

    public static synchronized Account create(String email, String password) throws AuthError {
        String key = normalize(email);
        if (password == null || password.length() < 6) {
            throw new AuthError("WEAK_PASSWORD", "Password should be at least 6 characters");
        }
        if (BY_EMAIL.containsKey(key)) {
            throw new AuthError("EMAIL_EXISTS", "The email address is already in use by another account.");
        }
        Account account = new Account(newUid(), key);
        account.salt = new byte[16];
        RANDOM.nextBytes(account.salt);
        account.passwordHash = hash(password, account.salt);
        BY_EMAIL.put(key, account);
        BY_UID.put(account.uid, account);
        return account;
    }

    /** An unknown e-mail and a wrong password give the same error, as the service does. */
    public static synchronized Account signIn(String email, String password) throws AuthError {
        Account account = BY_EMAIL.get(normalize(email));
        if (account == null || account.passwordHash == null || password == null
                || !Arrays.equals(account.passwordHash, hash(password, account.salt))) {
            throw new AuthError("INVALID_LOGIN_CREDENTIALS", "The supplied auth credential is incorrect, malformed or has expired.");
        }
        return account;
    }

    /** Signs in with a Google ID token, creating the account on first use or joining it to the e-mail's account. */
    public static synchronized Account signInWithGoogle(String idToken) throws AuthError {
        GoogleAccounts.Claims claims = GoogleAccounts.verify(idToken);
        if (claims == null) {
            throw new AuthError("INVALID_IDP_RESPONSE", "The supplied auth credential is malformed or has expired.");
        }
        String key = normalize(claims.email);
        Account account = BY_EMAIL.get(key);
        if (account == null) {
            account = new Account(newUid(), key);
            account.displayName = claims.name;
            BY_EMAIL.put(key, account);
            BY_UID.put(account.uid, account);
        }
        account.googleSubject = claims.subject;
        return account;
    }

    public static synchronized Account find(String uid) {
        return BY_UID.get(uid);
    }

    public static synchronized void setDisplayName(String uid, String displayName) throws AuthError {
        require(uid).displayName = displayName;
    }

    public static synchronized void delete(String uid) throws AuthError {
        Account account = require(uid);
        BY_UID.remove(uid);
        BY_EMAIL.remove(account.email);
        TOKENS.values().removeIf(entry -> uid.equals(entry[0]));
    }

    public static synchronized String issueIdToken(String uid) throws AuthError {
        require(uid);
        byte[] bytes = new byte[24];
        RANDOM.nextBytes(bytes);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        TOKENS.put(token, new Object[] {uid, System.currentTimeMillis() + TOKEN_LIFETIME_MILLIS});
        return token;
    }

    /** The uid the token was issued to, or null when it is unknown, expired or its account is gone. */
    public static synchronized String verifyIdToken(String token) {
        Object[] entry = token == null ? null : TOKENS.get(token);
        if (entry == null || (Long) entry[1] < System.currentTimeMillis() || !BY_UID.containsKey((String) entry[0])) {
            return null;
        }
        return (String) entry[0];
    }

    private static Account require(String uid) throws AuthError {
        Account account = BY_UID.get(uid);
        if (account == null) {
            throw new AuthError("USER_NOT_FOUND", "There is no user record corresponding to this identifier.");
        }
        return account;
    }

    private static String normalize(String email) throws AuthError {
        String key = email == null ? "" : email.trim().toLowerCase(java.util.Locale.ROOT);
        if (!EMAIL.matcher(key).matches()) {
            throw new AuthError("INVALID_EMAIL", "The email address is badly formatted.");
        }
        return key;
    }

    private static String newUid() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 28);
    }

    private static byte[] hash(String password, byte[] salt) {
        try {
            KeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 10_000, 256);
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
