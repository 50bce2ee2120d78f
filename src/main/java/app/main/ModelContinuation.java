/*
 * Suspension state for GoogleSignInHelper.signIn: resuming records the result, sets the sign bit
 * of label and calls signIn again with this object.
 */
package app.main;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ModelContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final GoogleSignInHelper owner;

    /**
     * The parent here must be a ContinuationImpl, not any Continuation.
     */
    public ModelContinuation(GoogleSignInHelper owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object remaining) {
        this.result = remaining;
        this.label = this.label | Integer.MIN_VALUE;
        return owner.signIn(null, this);
    }
}
