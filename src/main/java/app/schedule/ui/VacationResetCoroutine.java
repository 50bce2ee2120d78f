/*
 * Suspend-lambda class whose body, for kind 0, writes false to a captured Compose state and
 * completes. The constructor chosen fixes kind. create returns a fresh instance of the same kind
 * and state, and invoke runs that new instance at once with a Unit input.
 */
package app.schedule.ui;

import app.main.ReminderInfo;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class VacationResetCoroutine extends gd.i implements Function2<Object, Object, Object>
{
    public final int kind;
    public final MutableState state;

    public VacationResetCoroutine(ReminderInfo actionType, MutableState state, Continuation continuation2)
    {
        // The 2 matches the two arguments invoke receives, a CoroutineScope and a Continuation.
        super(2, continuation2);
        this.kind = 1;
        this.state = state;
    }

    public VacationResetCoroutine(MutableState state, Continuation continuation2)
    {
        super(2, continuation2);
        this.kind = 0;
        this.state = state;
    }

    @Override
    public Continuation create(Object p1, Continuation continuation2)
    {
        switch (kind)
        {
            case 0:
                return new VacationResetCoroutine(state, continuation2);
            default:
                // Overload resolution on the first argument picks the kind 1 constructor; null is
                // accepted because that argument is not stored.
                return new VacationResetCoroutine(null, state, continuation2);
        }
    }
    @Override
    public Object invoke(Object p1, Object p2)
    {
        switch (kind)
        {
            case 0:
                // The body runs on the instance returned by create, not on this one, so each call
                // starts a new coroutine object.
                return ((VacationResetCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(ad.c0_2.a);
            default:
                return ((VacationResetCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(ad.c0_2.a);
        }
    }
    @Override
    public Object invokeSuspend(Object p1)
    {
        switch (kind)
        {
            case 0:
                final Object coroutine_suspended = fd.a_2.COROUTINE_SUSPENDED;
                j7.e_2.E(p1);
                // Writing false to the shared state is the only effect of the kind 0 body; the
                // write happens when the coroutine runs, not when it is created.
                state.setValue(false);
                return ad.c0_2.a;
            default:
                final Object coroutine_suspended1 = fd.a_2.COROUTINE_SUSPENDED;
                j7.e_2.E(p1);
                return ad.c0_2.a;
        }
    }
}
