/*
 * Interface extending be.h_2 with fuse, which returns a be.h_2 built from a context, a capacity
 * and an overflow setting.
 */
package app.flow2;

public interface Fuseable extends be.h_2 {
    be.h_2 fuse(final ed.i context, final int capacity, final ae.a_2 onBufferOverflow);
}
