/*
 * FlowOperator that keeps block as scope. collectTo runs a ScopedCollectBlock built from this
 * operator and the collector through d0_2.i, passing COROUTINE_SUSPENDED back and mapping any
 * other outcome to ad.c0_2.a.
 */
package app.flow2;

import yd.d0_2;

public final class ScopedFlowOperator extends FlowOperator {
    public final gd.i scope;
    
    public ScopedFlowOperator(final nd.f_2 block, final be.h_2 flow, final ed.i context, final int defaultConcurrency, final ae.a_2 defaultConcurrencyLimit) {
        super(defaultConcurrency, defaultConcurrencyLimit, flow, context);
        // block must be both nd.f_2 and gd.i, or this cast throws ClassCastException. copyWith
        // casts it back to nd.f_2 and reuses it with the same flow.
        scope = (gd.i) block;
    }
    
    @Override
    public final Object collectTo(final be.i collector, final ed.d_2 $completion) {
        final Object outcome = d0_2.i(new ScopedCollectBlock(this, collector, null), $completion);
        if (outcome == fd.a_2.COROUTINE_SUSPENDED) {
            return outcome;
        } else {
            return ad.c0_2.a;
        }
    }
    
    @Override
    public final BufferedFlow copyWith(final ed.i context, final int capacity, final ae.a_2 onBufferOverflow) {
        return new ScopedFlowOperator((nd.f_2) scope, flow, context, capacity, onBufferOverflow);
    }
}
