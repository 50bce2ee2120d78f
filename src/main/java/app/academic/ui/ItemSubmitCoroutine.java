/*
 * Coroutine body that passes one item to a Function1 callback: kind 0 handles an AcademicTask and
 * any other kind an AcademicExam. invoke casts the first argument and builds a fresh instance
 * through create with the same callback. It stores the item on that copy and runs the copy's
 * invokeSuspend, which calls the callback and returns ad.Kotlin.o_2 applied to Unit. Nothing
 * suspends, so the work finishes within the one call.
 */
package app.academic.ui;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.belmelix.model.AcademicExam;
import com.belmelix.model.AcademicTask;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.camera.ResultUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemSubmitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    /**
     * Left non-final because create assigns it on the copy after construction. invokeSuspend reads
     * it, so only a copy made by create carries an item.
     */
    public Object item;
    public final Function1 onItem;

    public ItemSubmitCoroutine(Function1 onItem, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.onItem = onItem;
    }

    @Override
    public Continuation create(Object item, Continuation continuation) {
        // Apart from the kind passed on, both branches are the same; any kind other than 0 becomes
        // 1 on the copy.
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

    @Override
    public Object invoke(Object a, Object b) {
        switch (kind) {
            case 0: {
                AcademicTask task = (AcademicTask) a;
                ItemSubmitCoroutine coroutine = (ItemSubmitCoroutine) create(task, (Continuation) b);
                return coroutine.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                AcademicExam exam = (AcademicExam) a;
                ItemSubmitCoroutine coroutine = (ItemSubmitCoroutine) create(exam, (Continuation) b);
                return coroutine.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons unused = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        Unit unit;
        switch (kind) {
            case 0:
                // This cast ties kind 0 to tasks; an AcademicExam stored under kind 0 throws
                // ClassCastException before the callback runs.
                AcademicTask task = (AcademicTask) item;
                onItem.invoke(task);
                unit = Unit.INSTANCE;
                return ad.Kotlin.o_2(unit);
            default:
                AcademicExam exam = (AcademicExam) item;
                onItem.invoke(exam);
                unit = Unit.INSTANCE;
                return ad.Kotlin.o_2(unit);
        }
    }
}
