/*
 * Wraps one boolean in a Kotlin suspend lambda that takes a value and a continuation and completes
 * at once with that boolean. create and invoke both copy the incoming Boolean into a fresh
 * instance, and invokeSuspend hands the stored value back as the result.
 */
package app.sync2;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.camera.ResultUtils;
import kotlin.jvm.functions.Function2;

public final class BooleanSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Value the lambda returns; create and invoke set it from the Boolean argument.
     */
    public boolean enabled;

    public BooleanSuspendLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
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
        // The body has no suspension point, so the call returns the boolean directly and never the
        // suspended marker.
        return Boolean.valueOf(this.enabled);
    }
}
