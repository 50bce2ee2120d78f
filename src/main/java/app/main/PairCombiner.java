/*
 * A suspend lambda that takes two lists and, by kind, joins them into a kotlin Pair (kind 0) or a
 * CollaborationState (any other kind). b creates a fresh instance and stores both lists in first
 * and second. Kind 0 stays 0 and any other kind becomes 1. It then runs invokeSuspend at once.
 * invokeSuspend never suspends; it just returns the built object.
 */
package app.main;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

public final class PairCombiner extends SuspendLambda implements nd.f_2 {
    public List first;
    public List second;
    public final int kind;

    /**
     * arity is passed through to SuspendLambda, and b always uses 3.
     */
    public PairCombiner(int arity, Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object b(Object tasks, Object exams, Object completion) {
        int k = this.kind;
        List ownerContext = (List) tasks;
        List list = (List) exams;
        Continuation onlyLocalServiceCalls = (Continuation) completion;
        switch (k) {
            case 0:
                PairCombiner event = new PairCombiner(3, onlyLocalServiceCalls, 0);
                event.first = ownerContext;
                event.second = list;
                return event.invokeSuspend(Unit.INSTANCE);
            default:
                PairCombiner timerTask = new PairCombiner(3, onlyLocalServiceCalls, 1);
                timerTask.first = ownerContext;
                timerTask.second = list;
                return timerTask.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
                Object uiState = CoroutineSingletons.COROUTINE_SUSPENDED;
                j7.e_2.E(result);
                List tasks = this.first;
                List exams = this.second;
                // first becomes the pair's first component, e.g. tasks [a] and exams [b, c] give
                // Pair([a], [b, c]); the lists are passed as they are, and either one is null if
                // invokeSuspend runs without going through b.
                return new Pair(tasks, exams);
            default:
                Object validatedTasks = CoroutineSingletons.COROUTINE_SUSPENDED;
                j7.e_2.E(result);
                List kronexUiState = this.first;
                List validTasks = this.second;
                // The order is the same as in the Pair case: first, then second, go into the
                // CollaborationState.
                return new CollaborationState(kronexUiState, validTasks);
        }
    }
}
