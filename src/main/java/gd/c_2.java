// Bridge: kotlin.coroutines.jvm.internal.ContinuationImpl, under its obfuscated name (the app's continuations extend it).
package gd;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl {
    public c_2(Continuation<Object> completion) {
        super(completion);
    }
}
