/*
 * Coroutine body that captures a string, two lists, five MutableState values and a
 * MutableIntState. create builds a new instance holding the same captures bound to a new
 * Continuation, and invoke calls create and then runs invokeSuspend once with Unit. invokeSuspend
 * rethrows when given a failed Result and otherwise returns Unit without suspending.
 */
package app.academic.ui;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;
import androidx.compose.runtime.MutableIntState;

public final class TaskListLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $value;
    public final List $values;
    public final List $items;
    public final MutableState $firstState;
    public final MutableState $secondState;
    public final MutableIntState $snapshotState;
    public final MutableState $thirdState;
    public final MutableState $fourthState;
    public final MutableState $fifthState;

    public TaskListLoader(String str, List list, List list2, MutableState mutableState, MutableState mutableState2, MutableIntState state, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, Continuation continuation) {
        // Arity 2 matches the Function2 shape, a scope and a continuation.
        super(2, continuation);
        this.$value = str;
        this.$values = list;
        this.$items = list2;
        this.$firstState = mutableState;
        this.$secondState = mutableState2;
        this.$snapshotState = state;
        this.$thirdState = mutableState3;
        this.$fourthState = mutableState4;
        this.$fifthState = mutableState5;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TaskListLoader(this.$value, this.$values, this.$items, this.$firstState, this.$secondState, this.$snapshotState, this.$thirdState, this.$fourthState, this.$fifthState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope is cast to CoroutineScope and the continuation to Continuation; a wrong type
        // throws ClassCastException before invokeSuspend runs.
        TaskListLoader taskListLoader = (TaskListLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        taskListLoader.invokeSuspend(unit);
        // Returns Unit whatever invokeSuspend returned.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // obj is the resumed result; throwOnFailure raises its exception if it holds a failure, as
        // when the coroutine is resumed with an error.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
