// Bridge: kotlinx.coroutines.internal.ThreadState (internal): the context, the saved values and the elements that the thread-context fold fills.
package de;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

public final class x_2 {
    public CoroutineContext a;
    public Object[] b;
    public ThreadContextElement[] c;
    public int d;
}
