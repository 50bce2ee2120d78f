/*
 * Merges two flags, a ReminderPreferences and a VacationModeConfiguration into an
 * OnboardingPreferences, passing them through in that order without checks or defaults.
 */
package app.main;

import com.belmelix.model.ReminderPreferences;
import com.belmelix.model.VacationModeConfiguration;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;

/**
 * Combines four flow values into one OnboardingPreferences. invoke sets all four fields before
 * invokeSuspend runs.
 */
public final class ReminderSettingsCollector extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    /**
     * These are per-instance slots; because invoke builds a new instance each time, separate
     * emissions never share them.
     */
    public boolean remindersOn;
    public boolean vacationOn;
    public ReminderPreferences reminderPreferences;
    public VacationModeConfiguration vacationConfiguration;


    @Override
    public final Object invokeSuspend(Object result) {
        Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        j7.e_2.E(result);
        // Argument order matches the field order, and swapping remindersOn and vacationOn here
        // would silently exchange the two flags.
        return new OnboardingPreferences(
                this.remindersOn,
                this.vacationOn,
                this.reminderPreferences,
                this.vacationConfiguration
        );
    }

    /**
     * invoke always passes arity 5: the four values plus the continuation.
     */
    public ReminderSettingsCollector(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    /**
     * Each combined emission gets a fresh instance holding the four values, then runs it.
     */
    @Override
    public final Object invoke(Object remindersOn, Object vacationOn, Object reminderPreferences, Object vacationConfiguration, Object continuation) {
        ReminderSettingsCollector collector = new ReminderSettingsCollector(5, (Continuation) continuation);
        // The Boolean casts unbox into primitive fields, so a null flag throws
        // NullPointerException here, while null preferences or a null configuration pass through.
        collector.remindersOn = (Boolean) remindersOn;
        collector.vacationOn = (Boolean) vacationOn;
        collector.reminderPreferences = (ReminderPreferences) reminderPreferences;
        collector.vacationConfiguration = (VacationModeConfiguration) vacationConfiguration;
        return collector.invokeSuspend(Unit.INSTANCE);
    }
}
