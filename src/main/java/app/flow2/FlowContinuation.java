/*
 * Suspend state record for EmitFlow.h that holds label and the last result. Resuming stores the
 * result and calls owner.h again with a null value and this record.
 */
package app.flow2;

public final class FlowContinuation extends gd.c_2 {
    public int label;
    public Object result;
    public final EmitFlow owner;
    
    public FlowContinuation(final EmitFlow owner, final ed.d_2 $completion) {
        super($completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        // The sign bit marks this call as a resumption.
        label |= 0x80000000;
        return owner.h(null, this);
    }
}
