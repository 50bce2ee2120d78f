/*
 * Gathers the app's preference reads and writes around one DataStore obtained from
 * PreferencesStore for the given context. The constructor builds the reads as flows: ten
 * MappedFlow instances, one be.q_2 and seven keyed flows with defaults, each collecting
 * dataStore.getData() separately. For writes, setActiveSchedule gives a.a_2.H a PreferenceUpdater
 * with kind 1, and updateTaskStatus calls PreferenceValuesKt.storeTaskStatus.
 */
package app.background;

import ad.c0_2;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.belmelix.model.TaskStatus;
import com.belmelix.model.VacationModeConfiguration;

import java.util.Collections;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class PreferencesRepository {
    public final DataStore<Preferences> dataStore;
    public final Flow<String> selectedScheduleId;
    public final MappedFlow adultEligibilityConfirmed;
    public final Flow<Boolean> onboardingComplete;
    public final Flow<Boolean> kronOnboardingComplete;
    public final Flow<Boolean> classRemindersEnabled;
    public final Flow<Boolean> taskRemindersEnabled;
    public final Flow<Integer> classReminderMinutes;
    public final Flow<Boolean> inactivityRemindersEnabled;
    public final Flow<Integer> inactivityDays;
    public final Flow<VacationModeConfiguration> vacationMode;
    /**
     * Built from the store's data together with this repository and the number 5.
     */
    public final be.q_2 stateFlow;
    // Settings with no flow of their own above; each reads its key or its default.
    public final Flow<Boolean> examRemindersEnabled;
    public final Flow<Boolean> dailySummaryEnabled;
    public final Flow<Integer> dailySummaryHour;
    public final Flow<String> themeMode;
    public final Flow<Boolean> useDynamicColor;
    public final Flow<Boolean> compactSchedule;
    public final Flow<Set<String>> hiddenGroupIds;

    public PreferencesRepository(final Context context) {
        // The store comes from PreferencesStore's delegate, read with this context and
        // properties[0]; the constructor keeps only the store, not the context.
        DataStore<Preferences> dataStore = PreferencesStore.delegate.getValue(context, PreferencesStore.properties[0]);
        this.dataStore = dataStore;
        // Each flow reads dataStore.getData() on its own. The number picks the MappedFlow branch, so
        // kind 9 reaches the default branch.
        this.selectedScheduleId = new MappedFlow(this.dataStore.getData(), 1);
        this.adultEligibilityConfirmed = new MappedFlow(this.dataStore.getData(), 2);
        this.onboardingComplete = new MappedFlow(this.dataStore.getData(), 3);
        this.kronOnboardingComplete = new MappedFlow(this.dataStore.getData(), 4);
        this.classRemindersEnabled = new MappedFlow(this.dataStore.getData(), 5);
        this.taskRemindersEnabled = new MappedFlow(this.dataStore.getData(), 6);
        this.classReminderMinutes = new MappedFlow(this.dataStore.getData(), 7);
        this.inactivityRemindersEnabled = new MappedFlow(this.dataStore.getData(), 8);
        this.inactivityDays = new MappedFlow(this.dataStore.getData(), 9);
        // vacationMode takes kind 0, which builds its wrapper with number 2, while
        // selectedScheduleId's kind 1 uses number 1, so the kind and the wrapper number differ for
        // most of these flows.
        this.vacationMode = new MappedFlow(this.dataStore.getData(), 0);
        this.stateFlow = new be.q_2(this.dataStore.getData(), this, 5);
        this.examRemindersEnabled = PreferenceValuesKt.storedValue(this.dataStore.getData(), PreferenceKeys.examNotifications, false);
        this.dailySummaryEnabled = PreferenceValuesKt.storedValue(this.dataStore.getData(), PreferenceKeys.dailySummaryEnabled, false);
        this.dailySummaryHour = PreferenceValuesKt.storedValue(this.dataStore.getData(), PreferenceKeys.dailySummaryHour, 7);
        this.themeMode = PreferenceValuesKt.storedValue(this.dataStore.getData(), PreferenceKeys.themeMode, "SYSTEM");
        this.useDynamicColor = PreferenceValuesKt.storedValue(this.dataStore.getData(), PreferenceKeys.useDynamicColor, false);
        this.compactSchedule = PreferenceValuesKt.storedValue(this.dataStore.getData(), PreferenceKeys.compactSchedule, false);
        // Collections.emptySet() is immutable, so a collector that receives this default must not
        // modify it.
        this.hiddenGroupIds = PreferenceValuesKt.storedValue(this.dataStore.getData(), PreferenceKeys.hiddenGroupIds, Collections.emptySet());
    }

    public final Object setActiveSchedule(String str, Continuation continuation) {
        // A null str reaches PreferenceUpdater's null branch, which removes the stored id rather
        // than storing null; the updater itself is given a null continuation.
        Object edited = a.a_2.H(this.dataStore, new PreferenceUpdater(str, null, 1), continuation);
        // Passes the COROUTINE_SUSPENDED marker through when the write suspends, and otherwise
        // returns c0_2.a in place of whatever a.a_2.H produced.
        return edited == fd.a_2.COROUTINE_SUSPENDED ? edited : c0_2.a;
    }

    /** Keeps the task's status on this device, in place of any status stored for it before. */
    public final Object updateTaskStatus(String taskId, TaskStatus status, Continuation<? super Unit> continuation) {
        // The continuation goes straight to storeTaskStatus, and its result, including a suspended
        // marker, is returned unchanged.
        return PreferenceValuesKt.storeTaskStatus(this.dataStore, taskId, status, continuation);
    }
}
