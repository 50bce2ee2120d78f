/*
 * A DataStore edit step that writes the inactivity reminder switch and its day count into the
 * MutablePreferences that create binds, using the same create-then-invokeSuspend sequence as the
 * other edit steps.
 */
package app.background;

import ad.c0_2;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SetInactivityDays extends gd.i implements Function2<Object, Object, Object> {
    /**
     * Set only on the copy that create returns; invokeSuspend casts it to MutablePreferences.
     */
    public Object prefs;
    public final boolean enabled;
    public final int days;

    public SetInactivityDays(boolean enabled, int days, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.days = days;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetInactivityDays setInactivityDays = new SetInactivityDays(this.enabled, this.days, continuation);
        setInactivityDays.prefs = obj;
        return setInactivityDays;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetInactivityDays setInactivityDays = (SetInactivityDays) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = c0_2.a;
        setInactivityDays.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = fd.a_2.COROUTINE_SUSPENDED;
        j7.e_2.E(obj);
        MutablePreferences bVar = (MutablePreferences) this.prefs;
        // touches the key holder so it is initialised
        Preferences.Key eligibilityKey = PreferenceKeys.adultEligibilityConfirmed;
        // The switch is written even when it is disabled, and the day count is written beside it
        // either way.
        bVar.set(PreferenceKeys.inactivityReminderEnabled, Boolean.valueOf(this.enabled));
        // days passes through b0.p_2.P with 2 and 3 before it is stored.
        bVar.set(PreferenceKeys.inactivityDays, new Integer(b0.p_2.P(this.days, 2, 3)));
        return c0_2.a;
    }
}
