/*
 * Suspension state for PreferenceTransformCollector.emit: on resume it stores the incoming result,
 * marks the label and calls emit again with itself, so the collector can continue where it
 * stopped.
 */
package app.main;

import app.flow.PreferenceTransformCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CalendarContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final PreferenceTransformCollector calendar;

    public CalendarContinuation(PreferenceTransformCollector calendar, Continuation continuation) {
        super(continuation);
        this.calendar = calendar;
    }

    @Override
    public final Object invokeSuspend(Object remaining) {
        this.result = remaining;
        // Setting the sign bit of label lets emit tell a resumption apart from a fresh call.
        this.label = this.label | Integer.MIN_VALUE;
        return calendar.emit(null, this);
    }
}
