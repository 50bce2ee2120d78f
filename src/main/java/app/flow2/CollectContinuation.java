/*
 * Suspend state record for CollectFlow.h that keeps label, the last result, value and flowState
 * between suspensions. On resumption it stores the result, marks label and re-enters owner.h with
 * a null value and this record.
 */
package app.flow2;

public final class CollectContinuation extends gd.c_2 {
    public int label;
    public Object result;
    public Object value;
    public CollectFlow flowState;
    public final CollectFlow owner;
    
    public CollectContinuation(final CollectFlow owner, final ed.d_2 $completion) {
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
