// Bridge: kotlin.coroutines.jvm.internal.SuspendLambda, under its obfuscated name (the app's suspend lambdas extend it).
package gd;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i extends SuspendLambda {
    public i(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
