/*
 * Holds the state of one suspended call on a SubjectStatements repository, which is the
 * repository, a step label and the value it resumed with.
 */
package app.data.dao;

import dbsupport.DbSupport;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {
    public SubjectStatements repository;
    public int label;
    public Object result;

    public RepositoryContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // Sets the sign bit of label before re-entering, and leaves the lower bits as the step.
        label |= Integer.MIN_VALUE;
        return DbSupport.runSuspending(null, this);
    }
}
