/*
 * Builds a ReminderPreferences from five combined values. For each emission, a copies three flags
 * and two counts into a fresh instance and runs invokeSuspend. invokeSuspend never suspends and
 * returns the new preferences.
 */
package app.main;

import com.belmelix.model.ReminderPreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ReminderPreferencesCollector extends SuspendLambda implements nd.i {
    public boolean remindersOn;
    public boolean notifyOnClass;
    public int leadMinutes;
    public boolean notifyOnTask;
    public int quietMinutes;

    public ReminderPreferencesCollector(Continuation continuation) {
        super(6, continuation);
    }

    /**
     * Parameter names do not match the fields: notifyExams fills notifyOnClass, daysBefore fills
     * leadMinutes, isExpired fills notifyOnTask and minutesValue fills quietMinutes.
     */
    @Override
    public final Object a(Object enabledPlan, Object notifyExams, Object daysBefore, Object isExpired, Object minutesValue, Object completion) {
        ReminderPreferencesCollector continuation = new ReminderPreferencesCollector((Continuation) completion);
        continuation.remindersOn = ((Boolean) enabledPlan).booleanValue();
        continuation.notifyOnClass = ((Boolean) notifyExams).booleanValue();
        // Counts are read through Number.intValue, so any Number is accepted and a Long is cut
        // down to int.
        continuation.leadMinutes = ((Number) daysBefore).intValue();
        continuation.notifyOnTask = ((Boolean) isExpired).booleanValue();
        continuation.quietMinutes = ((Number) minutesValue).intValue();
        return continuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        j7.e_2.E(result);
        // Only the first five arguments come from input; the two nulls and 96 are passed as given.
        return new ReminderPreferences(
                this.remindersOn,
                this.notifyOnClass,
                this.leadMinutes,
                this.notifyOnTask,
                this.quietMinutes,
                null,
                null,
                96,
                null
        );
    }
}
