package app.background;

import ad.c0_2;

import android.content.Context;

public final class PreferencesRepository {
    public final h5.f_2 dataStore;
    public final MappedFlow flowOne;
    public final MappedFlow flowTwo;
    public final MappedFlow flowThree;
    public final MappedFlow flowFour;
    public final MappedFlow flowFive;
    public final MappedFlow flowSix;
    public final MappedFlow flowSeven;
    public final MappedFlow flowEight;
    public final MappedFlow flowNine;
    public final MappedFlow flowZero;
    public final be.q_2 stateFlow;

    public PreferencesRepository(final Context context) {
        l5.c_2 dataStore = PreferencesStore.delegate.a(context, PreferencesStore.properties[0]);
        this.dataStore = dataStore;
        // Each flow reads dataStore.b() on its own. The number picks the MappedFlow branch, so
        // kind 9 reaches the default branch.
        this.flowOne = new MappedFlow(this.dataStore.b(), 1);
        this.flowTwo = new MappedFlow(this.dataStore.b(), 2);
        this.flowThree = new MappedFlow(this.dataStore.b(), 3);
        this.flowFour = new MappedFlow(this.dataStore.b(), 4);
        this.flowFive = new MappedFlow(this.dataStore.b(), 5);
        this.flowSix = new MappedFlow(this.dataStore.b(), 6);
        this.flowSeven = new MappedFlow(this.dataStore.b(), 7);
        this.flowEight = new MappedFlow(this.dataStore.b(), 8);
        this.flowNine = new MappedFlow(this.dataStore.b(), 9);
        this.flowZero = new MappedFlow(this.dataStore.b(), 0);
        this.stateFlow = new be.q_2(this.dataStore.b(), this, 5);
    }

    public final Object setActiveSchedule(String str, gd.i continuation) {
        // Kind 1 makes PreferenceUpdater store str as the active schedule, or clear it when str is
        // null.
        Object edited = a.a_2.H(this.dataStore, new PreferenceUpdater(str, null, 1), continuation);
        // The suspension marker is passed back as is. Any other result means the edit finished,
        // and unit is returned.
        return edited == fd.a_2.COROUTINE_SUSPENDED ? edited : c0_2.a;
    }
}
