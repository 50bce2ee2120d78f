/*
 * Suspension state for PlannerViewModel.persistTask: on resume it stores the result, sets the sign
 * bit of label and calls persistTask again with itself. The owner and task fields are never
 * written by this class.
 */
package app.main;

import com.belmelix.model.AcademicTask;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TaskLoadContinuation extends ContinuationImpl {
    public PlannerViewModel owner;
    public AcademicTask task;
    public Object result;
    public int label;
    public final PlannerViewModel outer;

    public TaskLoadContinuation(PlannerViewModel outer, ContinuationImpl continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object remaining) {
        this.result = remaining;
        this.label = this.label | Integer.MIN_VALUE;
        // The value from persistTask is returned unwrapped, unlike the saveExam and saveTask
        // continuations, which wrap theirs in Result.
        return outer.persistTask(null, this);
    }
}
