package app.academic.ui;

import app.coroutines.SuspendLambda;
import app.functions.OneArgCallback;
import app.functions.TwoArgCallback;
import com.belmelix.model.AcademicExam;
import com.belmelix.model.AcademicTask;
import continuations.Continuation2;
import core.Result;
import core.Unit;
import intrinsics.CoroutineSingletons;
import app.camera.ResultUtils;

/**
 * Passes one task (kind 0) or exam (any other kind) to onItem from a coroutine whose body never
 * suspends.
 */
public final class ItemSubmitCoroutine extends SuspendLambda implements TwoArgCallback {
    public final int kind;
    public Object item;
    public final OneArgCallback onItem;

    public ItemSubmitCoroutine(OneArgCallback onItem, Continuation2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.onItem = onItem;
    }

    /**
     * Builds a fresh instance that holds the item and keeps the same kind, so this instance's item
     * field never changes.
     */
    @Override
    public Continuation2 create(Object item, Continuation2 continuation) {
        switch (kind) {
            case 0: {
                ItemSubmitCoroutine coroutine = new ItemSubmitCoroutine(onItem, continuation, 0);
                coroutine.item = item;
                return coroutine;
            }
            default: {
                ItemSubmitCoroutine coroutine = new ItemSubmitCoroutine(onItem, continuation, 1);
                coroutine.item = item;
                return coroutine;
            }
        }
    }

    /**
     * For kind 0, a must be an AcademicTask, and for any other kind an AcademicExam, or the cast
     * throws.
     */
    @Override
    public Object invoke(Object a, Object b) {
        switch (kind) {
            case 0: {
                AcademicTask task = (AcademicTask) a;
                ItemSubmitCoroutine coroutine = (ItemSubmitCoroutine) create(task, (Continuation2) b);
                return coroutine.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                AcademicExam exam = (AcademicExam) a;
                ItemSubmitCoroutine coroutine = (ItemSubmitCoroutine) create(exam, (Continuation2) b);
                return coroutine.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public Object invokeSuspend(Object result) {
        // The suspended marker is fetched but never returned.
        CoroutineSingletons unused = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before onItem runs.
        ResultUtils.throwOnFailure(result);
        Unit unit;
        switch (kind) {
            case 0:
                AcademicTask task = (AcademicTask) item;
                onItem.invoke(task);
                unit = Unit.INSTANCE;
                // The result comes back wrapped in a Result, not as a bare Unit.
                return new Result(unit);
            default:
                AcademicExam exam = (AcademicExam) item;
                onItem.invoke(exam);
                unit = Unit.INSTANCE;
                return new Result(unit);
        }
    }
}
