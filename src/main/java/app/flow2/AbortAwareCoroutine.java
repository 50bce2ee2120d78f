/*
 * Coroutine subclass whose r treats a FocusHelper cause as already handled and returns true, while
 * every other cause goes to n.
 */
package app.flow2;

public final class AbortAwareCoroutine extends de.p_2 {
    public AbortAwareCoroutine(final ed.d_2 uCont, final ed.i context) {
        super(uCont, context);
    }
    
    @Override
    public final boolean r(final Throwable cause) {
        if (cause instanceof FocusHelper) {
            return true;
        }
        return n(cause);
    }
}
