/*
 * CancellationException that carries the be.i it was thrown for. fillInStackTrace records an empty
 * stack and returns this, so creating one captures no frames. collector is transient and is left
 * out of serialization.
 */
package app.flow2;

import java.util.concurrent.CancellationException;

public final class FlowAbortException extends CancellationException {
    public final transient Object collector;
    
    public FlowAbortException(final be.i collector) {
        super("Flow was aborted, no more elements needed");
        this.collector = collector;
    }
    
    @Override
    public final Throwable fillInStackTrace() {
        this.setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
