/*
 * Acts as a coroutine exception handler that turns an uncaught coroutine failure into new work on
 * the session host. It holds the host, a session state and an Android context from construction,
 * and on each exception launches an m0_2 block on the host with those three values and the error.
 */
package app.sync2;

import android.content.Context;

import androidx.lifecycle.m0_2;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import app.jobs.CoroutineLauncher;
import app.widgets.SessionState;

public final class SessionCancelHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public final SessionHost host;

    public final SessionState sessionState;

    public final Context context;

    public SessionCancelHandler(SessionHost sessionHost, SessionState sessionState, Context context) {
        // Registering under CoroutineExceptionHandler.Key makes the coroutine machinery find this
        // element when a child coroutine fails.
        super(CoroutineExceptionHandler.Key);
        this.host = sessionHost;
        this.sessionState = sessionState;
        this.context = context;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable error) {
        SessionState sessionState = this.sessionState;
        Context context = this.context;
        SessionHost sessionHost = this.host;
        // The error is handled by launching a separate coroutine on the host rather than inline,
        // so handleException returns without waiting for that work.
        CoroutineLauncher.launch(sessionHost, null, null, new m0_2(sessionState, context, error, sessionHost, null, 5), 3);
    }
}
