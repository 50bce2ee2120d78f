package app.sync2;

import app.continuations.Continuation;
import app.core.Unit;
import app.coroutines.SuspendLambda;
import app.functions.TwoArgCallback;
import app.intrinsics.CoroutineSingletons;
import app.camera.ResultUtils;

/**
 * Suspend lambda that returns the Boolean it was invoked with. Both create and invoke build a new
 * instance for each call, so enabled is never shared between calls.
 */
public final class BooleanSuspendLambda extends SuspendLambda implements TwoArgCallback {

    public boolean enabled;

    public BooleanSuspendLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The arity is always 2 here, whatever this instance was built with.
        BooleanSuspendLambda lambda = new BooleanSuspendLambda(2, continuation);
        lambda.enabled = ((Boolean) value).booleanValue();
        return lambda;
    }

    @Override // app.functions.TwoArgCallback
    public final Object invoke(Object value, Object continuationValue) {
        boolean booleanValue = ((Boolean) value).booleanValue();
        Continuation continuation = (Continuation) continuationValue;
        BooleanSuspendLambda lambda = new BooleanSuspendLambda(2, continuation);
        lambda.enabled = booleanValue;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        return Boolean.valueOf(this.enabled);
    }
}
