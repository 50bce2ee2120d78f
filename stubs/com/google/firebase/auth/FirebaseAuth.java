// Stand-in for Firebase Authentication's client: e-mail and password accounts, Google credential
// sign-in, the signed-in user and the auth state listeners, against the project's accounts on this
// machine (backend.Accounts). Listeners hear about changes on their own event thread.
package com.google.firebase.auth;

import backend.Accounts;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class FirebaseAuth {
    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    private static FirebaseAuth instance;

    /**
     * Listeners run one at a time on this daemon thread, unlike the Firebase SDK, which calls auth
     * state listeners on the main thread.
     */
    private final ExecutorService events = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "auth-events");
        thread.setDaemon(true);
        return thread;
    });
    private final List<AuthStateListener> listeners = new CopyOnWriteArrayList<>();
    private volatile FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        FirebaseApp.getInstance();
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** The listener hears the current state at once, then every sign-in and sign-out. */
    public void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        events.execute(() -> {
            if (listeners.contains(listener)) {
                listener.onAuthStateChanged(this);
            }
        });
    }

    public void removeAuthStateListener(AuthStateListener listener) {
        listeners.remove(listener);
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        try {
            return signedIn(Accounts.create(email, password));
        } catch (Accounts.AuthError error) {
            return Tasks.forException(FirebaseAuthException.of(error));
        }
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        try {
            return signedIn(Accounts.signIn(email, password));
        } catch (Accounts.AuthError error) {
            return Tasks.forException(FirebaseAuthException.of(error));
        }
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        try {
            return signedIn(Accounts.signInWithGoogle(credential.idToken));
        } catch (Accounts.AuthError error) {
            return Tasks.forException(FirebaseAuthException.of(error));
        }
    }

    public void signOut() {
        setCurrentUser(null);
    }

    void onDeleted(FirebaseUser user) {
        if (user == currentUser) {
            setCurrentUser(null);
        }
    }

    /**
     * The account call runs on the caller's thread, and the task comes back already complete. In
     * the Firebase SDK, the sign-in task completes later, after a network round trip.
     */
    private Task<AuthResult> signedIn(Accounts.Account account) {
        FirebaseUser user = new FirebaseUser(this, account.uid);
        setCurrentUser(user);
        return Tasks.forResult(() -> user);
    }

    private void setCurrentUser(FirebaseUser user) {
        currentUser = user;
        for (AuthStateListener listener : listeners) {
            events.execute(() -> {
                if (listeners.contains(listener)) {
                    listener.onAuthStateChanged(this);
                }
            });
        }
    }
}
