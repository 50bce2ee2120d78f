/*
 * Context that pairs a wrapped context with a Throwable. fold, get, minusKey and plus all go
 * straight to the wrapped context and never read cause. minusKey and plus return the wrapped
 * context's results without rewrapping them, so those results no longer carry cause.
 */
package app.flow2;

public final class ContextWrapper2 implements ed.i {
    public final ed.i context;
    public final Throwable cause;
    
    public ContextWrapper2(final ed.i context, final Throwable cause) {
        super();
        this.context = context;
        this.cause = cause;
    }
    
    @Override
    public final Object fold(final Object initial, final nd.e_2 operation) {
        return context.fold(initial, operation);
    }
    
    @Override
    public final ed.g_2 get(final ed.h_2 key) {
        return context.get(key);
    }
    
    @Override
    public final ed.i minusKey(final ed.h_2 key) {
        return context.minusKey(key);
    }
    
    @Override
    public final ed.i plus(final ed.i context) {
        return this.context.plus(context);
    }
}
