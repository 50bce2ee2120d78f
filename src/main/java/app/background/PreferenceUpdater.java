/*
 * A DataStore edit step with two modes chosen by kind: kind 0 removes a group's entries from the
 * stored task-status set, and any other kind sets or clears the active schedule id. create makes a
 * fresh instance that carries value and kind and binds it to the MutablePreferences. invoke runs
 * that instance's invokeSuspend at once and returns c0_2.a, whatever invokeSuspend returns.
 */
package app.background;

import ad.c0_2;

import bd.x_2;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import java.util.ArrayList;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PreferenceUpdater extends gd.i implements Function2<Object, Object, Object> {
    /**
     * Only create sets this, so an instance built directly with the constructor has no preferences
     * to edit.
     */
    public Object prefs;
    public final int kind;
    /**
     * Holds a group id for kind 0, and an active schedule id, possibly null, for the other kind.
     */
    public final String value;

    public PreferenceUpdater(String str, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.value = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                PreferenceUpdater preferenceUpdater = new PreferenceUpdater(this.value, continuation, 0);
                preferenceUpdater.prefs = obj;
                return preferenceUpdater;
            default:
                PreferenceUpdater preferenceUpdater2 = new PreferenceUpdater(this.value, continuation, 1);
                preferenceUpdater2.prefs = obj;
                return preferenceUpdater2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // create supplies a new instance, so this instance's prefs stays untouched and
                // repeated calls share no state.
                PreferenceUpdater preferenceUpdater = (PreferenceUpdater) create((MutablePreferences) obj, (Continuation) obj2);
                Unit unit = c0_2.a;
                preferenceUpdater.invokeSuspend(unit);
                return unit;
            default:
                PreferenceUpdater preferenceUpdater2 = (PreferenceUpdater) create((MutablePreferences) obj, (Continuation) obj2);
                Unit unit2 = c0_2.a;
                preferenceUpdater2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str = this.value;
        Unit unit = c0_2.a;
        switch (this.kind) {
            case 0:
                Object suspended = fd.a_2.COROUTINE_SUSPENDED;
                j7.e_2.E(obj);
                MutablePreferences bVar = (MutablePreferences) this.prefs;
                // drops every stored status that belongs to this group
                String prefix = a0.e_2.k(str, "|");
                Preferences.Key statusesKey = PreferenceKeys.groupTaskStatuses;
                Set set = (Set) bVar.get(statusesKey);
                // When no set is stored, the filter runs over x_2.a instead, and the key is still
                // written afterwards.
                Iterable statuses = (Iterable) (set == null ? x_2.a : set);
                ArrayList kept = new ArrayList<>();
                for (Object status : statuses) {
                    // An entry is kept only when vd.s_2.T returns false for that entry and the
                    // prefix.
                    if (!vd.s_2.T((String) status, prefix)) {
                        kept.add(status);
                    }
                }
                // The list goes back through set even when nothing was removed.
                bVar.set(statusesKey, bd.n_2.z0(kept));
                return unit;
            default:
                Object suspended2 = fd.a_2.COROUTINE_SUSPENDED;
                j7.e_2.E(obj);
                MutablePreferences bVar2 = (MutablePreferences) this.prefs;
                // PreferencesRepository.setActiveSchedule reaches this branch by passing kind 1.
                Preferences.Key dVar = PreferenceKeys.activeScheduleId;
                // a null id clears the active schedule
                if (str == null) {
                    bVar2.remove(dVar);
                } else {
                    bVar2.set(dVar, str);
                }
                return unit;
        }
    }
}
