/*
 * Suspend state record for TokenProvider.fetchToken, with the same resumption path as
 * FetchContinuation: it stores the result and calls fetchToken with false and this record.
 */
package app.schedule;

public final class SyncContinuation extends gd.c_2 {
    public int label;
    public Object result;
    public final TokenProvider owner;
    
    public SyncContinuation(final TokenProvider owner, final gd.c_2 $completion) {
        super($completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        // The sign bit marks this call as a resumption.
        label |= 0x80000000;
        return owner.fetchToken(false, this);
    }
}
