/*
 * Stores the resume value of a suspended collector call, flags the resumption in label, then
 * re-enters the collector's h method, passing itself.
 */
package app.background;

import app.flow.i0_2;
import kotlin.coroutines.Continuation;

public final class CollectContinuationF extends gd.c_2 {
    public Object result;
    /**
     * Or-ing in Integer.MIN_VALUE sets only the sign bit, so any lower bits already in label stay
     * as they were.
     */
    public int label;
    public final i0_2 collector;

    public CollectContinuationF(i0_2 collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.collector.h(null, this);
    }
}
