/*
 * Composable content that builds a remembered click action for a schedule dialog and hands it,
 * with ScreenLambda.saveAnyway, to p1.u2_2.k. On each run it compares all ten captured values
 * against what the Composer stored last time. If any changed, or nothing is remembered yet, it
 * creates a new ToggleEditAction and stores it. Otherwise the earlier instance is reused, so the
 * callee receives the same object across recompositions.
 */
package app.schedule.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.belmelix.model.Schedule;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.Map;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

public final class ScheduleDialogLambda implements Function2 {
    public final MutableState pendingListState;

    public final MutableState listState;

    public final MutableState firstClearedState;

    public final MutableState flagState;

    public final MutableState secondClearedState;

    public final SnapshotStateMap stateMap;

    public final Function1 saveCallback;

    public final Map map;

    public final Function1 scheduleCallback;

    public final Schedule schedule;

    public ScheduleDialogLambda(SnapshotStateMap stateMap, Schedule schedule, Map map, Function1 saveCallback, Function1 scheduleCallback, MutableState pendingListState, MutableState listState, MutableState firstClearedState, MutableState flagState, MutableState secondClearedState) {
        this.pendingListState = pendingListState;
        this.listState = listState;
        this.firstClearedState = firstClearedState;
        this.flagState = flagState;
        this.secondClearedState = secondClearedState;
        this.stateMap = stateMap;
        this.saveCallback = saveCallback;
        this.map = map;
        this.scheduleCallback = scheduleCallback;
        this.schedule = schedule;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Low two bits equal to 2 mean no argument changed. When the composer is also skipping,
        // the whole body is skipped and the previous output stays in place.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The fixed-key replace group scopes the remembered slot so it lines up on every
            // recomposition. startReplaceGroup and endReplaceGroup must stay paired.
            composer.startReplaceGroup(-1408997710);
            // The non-short-circuit OR makes every changed call run each time. Each call records
            // its new value in the slot table, so skipping one would misalign later comparisons.
            // map and schedule are compared by identity, the rest by equality.
            boolean changed = composer.changed(this.pendingListState) | composer.changed(this.listState) | composer.changed(this.firstClearedState) | composer.changed(this.flagState) | composer.changed(this.secondClearedState) | composer.changed(this.stateMap) | composer.changed(this.saveCallback) | composer.changedInstance(this.map) | composer.changed(this.scheduleCallback) | composer.changedInstance(this.schedule);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new ToggleEditAction(this.stateMap, this.schedule, this.map, this.scheduleCallback, this.saveCallback, this.pendingListState, this.listState, this.firstClearedState, this.flagState, this.secondClearedState);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.endReplaceGroup();
            // onClick is the only argument that can differ between runs. Every other argument here
            // is a constant.
            p1.u2_2.k(onClick, null, false, null, null, null, ScreenLambda.saveAnyway, composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
