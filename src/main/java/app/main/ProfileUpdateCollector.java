/*
 * Merges five combined values into an updated KronexUiState. For each call, a creates a fresh
 * instance holding the state, profile, item list, CollaborationState and flag, then runs
 * invokeSuspend. invokeSuspend never suspends and returns a copy of the state with these values
 * merged in.
 */
package app.main;

import com.belmelix.model.UserProfile;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

public final class ProfileUpdateCollector extends SuspendLambda implements nd.i {
    public KronexUiState owner;

    public UserProfile profile;

    public List items;

    public CollaborationState summary;

    public boolean enabled;

    public ProfileUpdateCollector(Continuation continuation) {
        super(6, continuation);
    }

    @Override
    public final Object a(Object state, Object items, Object exams, Object collaboration, Object enabledValue, Object completion) {
        ProfileUpdateCollector continuation = new ProfileUpdateCollector((Continuation) completion);
        continuation.owner = (KronexUiState) state;
        continuation.profile = (UserProfile) items;
        continuation.items = (List) exams;
        continuation.summary = (CollaborationState) collaboration;
        continuation.enabled = ((Boolean) enabledValue).booleanValue();
        return continuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        j7.e_2.E(result);
        // tasks become bd.n_2.m0 of the current tasks and items, while schedules and invitations
        // come from summary, so summary must not be null. The final int is passed to copy as
        // given.
        return KronexUiState.copy(this.owner, bd.n_2.m0(this.owner.tasks, this.items), null, this.profile, this.enabled, this.summary.schedules, this.summary.invitations, null, null, null, null, 2147426283);
    }
}
