/*
 * Singleton be.i whose h ignores both arguments and returns ad.c0_2.a at once, never suspending.
 */
package app.flow2;

public final class NoOpCollector implements be.i {
    public static final NoOpCollector INSTANCE;
    
    @Override
    public final Object h(final Object value, final ed.d_2 $completion) {
        return ad.c0_2.a;
    }
    
    static {
        INSTANCE = new NoOpCollector();
    }
}
