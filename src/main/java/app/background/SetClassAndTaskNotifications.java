/*
 * A DataStore edit step that writes the class and task notification switches and the class lead
 * minutes into the MutablePreferences that create binds. invoke makes a fresh bound copy through
 * create, runs its invokeSuspend and returns c0_2.a.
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

public final class SetClassAndTaskNotifications extends gd.i implements Function2<Object, Object, Object> {
    /**
     * Only create fills this, so an instance built directly has no preferences.
     */
    public Object prefs;
    public final boolean classEnabled;
    public final boolean taskEnabled;
    public final int leadMinutes;

    public SetClassAndTaskNotifications(boolean classEnabled, boolean taskEnabled, int leadMinutes, Continuation continuation) {
        super(2, continuation);
        this.classEnabled = classEnabled;
        this.taskEnabled = taskEnabled;
        this.leadMinutes = leadMinutes;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        boolean z = this.taskEnabled;
        // All three settings are copied, so the bound copy writes the same values as the instance
        // it came from.
        SetClassAndTaskNotifications setClassAndTaskNotifications = new SetClassAndTaskNotifications(this.classEnabled, z, this.leadMinutes, continuation);
        setClassAndTaskNotifications.prefs = obj;
        return setClassAndTaskNotifications;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetClassAndTaskNotifications setClassAndTaskNotifications = (SetClassAndTaskNotifications) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = c0_2.a;
        setClassAndTaskNotifications.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = fd.a_2.COROUTINE_SUSPENDED;
        j7.e_2.E(obj);
        MutablePreferences bVar = (MutablePreferences) this.prefs;
        // touches the key holder so it is initialised
        Preferences.Key eligibilityKey = PreferenceKeys.adultEligibilityConfirmed;
        // Both switches are written on every call, so any previous values are overwritten even
        // when they are unchanged.
        bVar.set(PreferenceKeys.classNotifications, Boolean.valueOf(this.classEnabled));
        bVar.set(PreferenceKeys.taskNotifications, Boolean.valueOf(this.taskEnabled));
        // The stored minutes are the result of b0.p_2.P applied to leadMinutes with 0 and 120, not
        // leadMinutes itself.
        bVar.set(PreferenceKeys.classNotificationLeadMinutes, new Integer(b0.p_2.P(this.leadMinutes, 0, 120)));
        return c0_2.a;
    }
}
