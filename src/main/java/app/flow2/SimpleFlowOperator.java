/*
 * FlowOperator that adds no step of its own. collectTo hands the collector straight to flow.b,
 * returning COROUTINE_SUSPENDED as is and ad.c0_2.a otherwise, and upstream exposes that same
 * flow. copyWith keeps the flow but takes a new context, capacity and overflow setting, reordering
 * them into this constructor's argument order.
 */
package app.flow2;

public final class SimpleFlowOperator extends FlowOperator {
    public SimpleFlowOperator(final int defaultConcurrency, final ae.a_2 defaultConcurrencyLimit, final be.h_2 flow, final ed.i context) {
        super(defaultConcurrency, defaultConcurrencyLimit, flow, context);
    }
    
    @Override
    public final Object collectTo(final be.i collector, final ed.d_2 $completion) {
        final Object outcome = flow.b(collector, $completion);
        if (outcome == fd.a_2.COROUTINE_SUSPENDED) {
            return outcome;
        } else {
            return ad.c0_2.a;
        }
    }
    
    @Override
    public final BufferedFlow copyWith(final ed.i context, final int capacity, final ae.a_2 onBufferOverflow) {
        return new SimpleFlowOperator(capacity, onBufferOverflow, flow, context);
    }
    
    @Override
    public final be.h_2 upstream() {
        return flow;
    }
}
