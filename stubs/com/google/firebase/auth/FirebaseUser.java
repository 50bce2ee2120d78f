// Stand-in for Firebase Authentication's FirebaseUser: the signed-in account, read live from the
// project's accounts on this machine.
package com.google.firebase.auth;

import backend.Accounts;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseUser {
    private final FirebaseAuth auth;
    private final String uid;
    private String idToken;
    private long idTokenIssuedAt;

    FirebaseUser(FirebaseAuth auth, String uid) {
        this.auth = auth;
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        // This is looked up afresh on every call, as the display name is below, while the real
        // FirebaseUser returns cached profile data until reload() runs.
        Accounts.Account account = Accounts.find(uid);
        return account == null ? null : account.email;
    }

    public String getDisplayName() {
        Accounts.Account account = Accounts.find(uid);
        return account == null ? null : account.displayName;
    }

    /** A cached token is handed out again until it is 55 minutes old, or a refresh is forced. */
    public synchronized Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        try {
            if (forceRefresh || idToken == null || Accounts.verifyIdToken(idToken) == null
                    || System.currentTimeMillis() - idTokenIssuedAt > 55 * 60 * 1000L) {
                idToken = Accounts.issueIdToken(uid);
                idTokenIssuedAt = System.currentTimeMillis();
            }
            String token = idToken;
            // The result carries only the token, without the expiry and claims that the real
            // GetTokenResult gives.
            return Tasks.forResult(() -> token);
        } catch (Accounts.AuthError error) {
            return Tasks.forException(FirebaseAuthException.of(error));
        }
    }

    public Task<Void> updateProfile(UserProfileChangeRequest request) {
        try {
            Accounts.setDisplayName(uid, request.displayName);
            return Tasks.forResult(null);
        } catch (Accounts.AuthError error) {
            return Tasks.forException(FirebaseAuthException.of(error));
        }
    }

    public Task<Void> delete() {
        try {
            Accounts.delete(uid);
            auth.onDeleted(this);
            return Tasks.forResult(null);
        } catch (Accounts.AuthError error) {
            return Tasks.forException(FirebaseAuthException.of(error));
        }
    }
}
