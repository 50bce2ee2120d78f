/*
 * Continuation wrapper that forwards resumeWith to delegate but reports its own stored context
 * rather than the delegate's. getCallerFrame exposes the delegate as the caller frame only when it
 * also implements gd.d_2, and returns null otherwise, which ends the frame chain there.
 */
package app.flow2;

public final class CallerFrameContinuation implements ed.d_2, gd.d_2 {
    public final ed.i context;
    public final ed.d_2 delegate;
    
    public CallerFrameContinuation(final ed.d_2 delegate, final ed.i context) {
        super();
        this.delegate = delegate;
        this.context = context;
    }
    
    @Override
    public final gd.d_2 getCallerFrame() {
        final ed.d_2 delegate = this.delegate;
        if (delegate instanceof gd.d_2) {
            return (gd.d_2) delegate;
        } else {
            return null;
        }
    }
    
    @Override
    public final ed.i getContext() {
        return context;
    }
    
    @Override
    public final void resumeWith(final Object result) {
        delegate.resumeWith(result);
    }
}
