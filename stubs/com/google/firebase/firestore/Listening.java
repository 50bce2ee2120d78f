// Stand-in for Cloud Firestore's listener machinery: a snapshot first, then one after each commit
// that changed what the listener watches, all on the event thread.
package com.google.firebase.firestore;

import backend.Documents;

import java.util.Objects;
import java.util.function.Function;
import java.util.function.Supplier;

final class Listening<R, T> implements ListenerRegistration, Runnable {
    private final Supplier<R> read;
    private final Function<R, T> snapshot;
    private final EventListener<T> listener;
    private volatile boolean removed;
    private boolean delivered;
    private R last;

    Listening(Supplier<R> read, Function<R, T> snapshot, EventListener<T> listener) {
        this.read = read;
        this.snapshot = snapshot;
        this.listener = listener;
        Documents.watch(this);
        // Events arrive on the single firestore-events thread, not on the Android main thread as
        // with the real default.
        FirebaseFirestore.EVENTS.execute(this::deliver);
    }

    @Override
    public void run() {
        if (!removed) {
            FirebaseFirestore.EVENTS.execute(this::deliver);
        }
    }

    private void deliver() {
        if (removed) {
            return;
        }
        R current = read.get();
        if (delivered && Objects.equals(current, last)) {
            return;
        }
        delivered = true;
        last = current;
        // The error is always null here; the real client can report one, such as
        // PERMISSION_DENIED, and then stops listening.
        listener.onEvent(snapshot.apply(current), null);
    }

    @Override
    public void remove() {
        removed = true;
        Documents.unwatch(this);
    }
}
