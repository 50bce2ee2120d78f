/*
 * Coroutine body that, when started with a positive count, sets a shared boolean state to true and
 * then runs an action, finishing without suspending. invoke follows the SuspendLambda path: create
 * copies the captured count, action and state into a fresh instance bound to the given
 * continuation, and invokeSuspend on that copy does the work. The two modes differ only in how the
 * state is set: mode 0 goes through ScheduleScreensKt.setActiveState, while any other mode writes
 * Boolean.TRUE directly.
 */
package app.schedule.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResetFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;

    public final int count;

    public final Function0 action;

    public final MutableState flagState;

    /**
     * The arity of 2 passed to super matches the (scope, continuation) pair that invoke receives.
     */
    public ResetFlagCoroutine(int i, Function0 action, MutableState flagState, Continuation continuation, int i2) {
        super(2, continuation);
        this.mode = i2;
        this.count = i;
        this.action = action;
        this.flagState = flagState;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Each call yields a new instance bound to the given continuation, so two starts share no
        // continuation state. The mode is carried over explicitly.
        switch (this.mode) {
            case 0:
                MutableState mutableState = this.flagState;
                return new ResetFlagCoroutine(this.count, this.action, mutableState, continuation, 0);
            default:
                MutableState mutableState2 = this.flagState;
                return new ResetFlagCoroutine(this.count, this.action, mutableState2, continuation, 1);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                return ((ResetFlagCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ResetFlagCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resume value holds a failure, so a failed start ends here before
                // any state is touched.
                ResultKt.throwOnFailure(obj);
                // A count of 0 or less leaves both state and action untouched and returns Unit at
                // once. With count 3, the flag becomes true before the action runs, so the action
                // already sees the updated state.
                if (this.count > 0) {
                    ScheduleScreensKt.setActiveState(this.flagState, true);
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                if (this.count > 0) {
                    this.flagState.setValue(Boolean.TRUE);
                    this.action.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
