/*
 * Singleton whose getContext always returns ed.j_2.a and whose resumeWith ignores every result.
 * INSTANCE is built once in the static initializer.
 */
package app.flow2;

public final class EmptyContinuation implements ed.d_2 {
    public static final EmptyContinuation INSTANCE;
    
    @Override
    public final ed.i getContext() {
        return ed.j_2.a;
    }
    
    @Override
    public final void resumeWith(final Object result) {
        // do nothing
    }
    
    static {
        INSTANCE = new EmptyContinuation();
    }
}
