/*
 * Stores the state of a suspended ExamRepository.load call so that call can pick up again when the
 * coroutine resumes. The fields carry load's values across the suspension, and invokeSuspend
 * records the resume value, sets the flag bit and calls load again with null arguments and this
 * object.
 */
package app.sync2;

import app.collections.ExamRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.Job;
import app.state.StateHolder;
import app.state.StateRecord;

public final class SuspendContinuation extends ContinuationImpl {
    public Object savedFirst;
    public Object savedSecond;
    public WidgetDataLoader owner;
    public Object savedThird;
    public Object savedFourth;
    public StateHolder pendingState;
    public StateRecord currentState;
    public Job deferred;
    /**
     * Holds the flag bit set on resume together with any other state bits.
     */
    public int stateFlags;
    public Object savedResult;

    public SuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.savedResult = result;
        // Marks this continuation as resumed before re-entering the suspending call.
        this.stateFlags |= Integer.MIN_VALUE;
        // The arguments are null because the call receives this object as its continuation.
        return ExamRepository.load(null, null, null, null, null, this);
    }
}
