/*
 * Abstract pair of checks on a ColumnScope: whether it is ready and which continuations are
 * pending.
 */
package app.flow2;

public abstract class ResumeStrategy {
    public abstract boolean isReady(final ColumnScope state);
    
    public abstract ed.d_2[] pendingContinuations(final ColumnScope state);
}
