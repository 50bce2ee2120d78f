/*
 * Suspension state for ItemSink.accept: on resume it stores the result, sets the sign bit of label
 * and calls accept again with itself. The owner and iterator fields are never written by this
 * class.
 */
package app.main;

import app.flow.ItemSink;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class IteratorContinuation extends ContinuationImpl {
    public PlannerViewModel owner;
    public Iterator iterator;
    public Object result;
    public int label;

    public final ItemSink outer;

    public IteratorContinuation(ItemSink outer, Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object remaining) {
        this.result = remaining;
        this.label = this.label | Integer.MIN_VALUE;
        return outer.accept(null, this);
    }
}
