/*
 * Suspension state for PlannerViewModel.saveTask: on resume it stores the result, sets the sign
 * bit of label and calls saveTask again with itself. The owner and name fields are never written
 * by this class.
 */
package app.main;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileContinuation extends ContinuationImpl {
    public Object owner;

    public String name;
    public Object result;
    public int label;
    public final PlannerViewModel outer;

    public ProfileContinuation(PlannerViewModel outer, Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object remaining) {
        this.result = remaining;
        this.label = this.label | Integer.MIN_VALUE;
        Object result = this.outer.saveTask(null, this);
        // A COROUTINE_SUSPENDED marker is returned unchanged; any other value is wrapped in
        // kotlin.Result.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result(result);
    }
}
