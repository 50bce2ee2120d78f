/*
 * Suspension state for PlannerViewModel.saveExam: on resume it stores the result, sets the sign
 * bit of label and calls saveExam again with itself.
 */
package app.main;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public PlannerViewModel owner;
    public Object result;
    public int label;
    public final PlannerViewModel outer;

    public LoadContinuation(PlannerViewModel outer, Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object remaining) {
        this.result = remaining;
        this.label = this.label | Integer.MIN_VALUE;
        Object result = this.outer.saveExam(null, this);
        // A COROUTINE_SUSPENDED marker passes through unchanged; any other value is wrapped in
        // kotlin.Result, so the caller gets a Result rather than the raw value.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result(result);
    }
}
