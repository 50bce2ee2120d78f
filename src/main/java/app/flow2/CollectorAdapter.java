/*
 * Implements be.i.h by forwarding to delegate.h with the value and continuation swapped. The
 * COROUTINE_SUSPENDED marker passes through as is, and any other outcome becomes ad.c0_2.a.
 */
package app.flow2;

public final class CollectorAdapter implements be.i {
    public final ae.w delegate;
    
    public CollectorAdapter(final ae.t_2 delegate) {
        super();
        this.delegate = delegate;
    }
    
    @Override
    public final Object h(final Object value, final ed.d_2 $completion) {
        final Object outcome = delegate.h($completion, value);
        if (outcome == fd.a_2.COROUTINE_SUSPENDED) {
            return outcome;
        } else {
            return ad.c0_2.a;
        }
    }
}
