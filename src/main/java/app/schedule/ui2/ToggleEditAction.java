/*
 * Click action that either commits a pending list or saves edits. When pendingListState holds a
 * value, it moves that list into listState, clears the pending state and firstClearedState, and
 * sets flagState to false. Otherwise it clears secondClearedState, saves subject colors through
 * ScheduleComponents.saveSubjectColors, then passes the schedule to scheduleCallback.
 * ScheduleDialogLambda keeps one remembered instance per set of captured values.
 */
package app.schedule.ui2;

import androidx.compose.runtime.MutableState;
import com.belmelix.model.Schedule;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Map;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

public final class ToggleEditAction implements Function0 {
    public final Function1 scheduleCallback;

    public final Schedule schedule;

    public final MutableState pendingListState;

    public final MutableState listState;

    public final MutableState firstClearedState;

    public final MutableState flagState;

    public final MutableState secondClearedState;

    public final SnapshotStateMap stateMap;

    public final Function1 saveCallback;

    public final Map map;

    public ToggleEditAction(SnapshotStateMap stateMap, Schedule schedule, Map map, Function1 scheduleCallback, Function1 saveCallback, MutableState pendingListState, MutableState listState, MutableState firstClearedState, MutableState flagState, MutableState secondClearedState) {
        this.scheduleCallback = scheduleCallback;
        this.schedule = schedule;
        this.pendingListState = pendingListState;
        this.listState = listState;
        this.firstClearedState = firstClearedState;
        this.flagState = flagState;
        this.secondClearedState = secondClearedState;
        this.stateMap = stateMap;
        this.saveCallback = saveCallback;
        this.map = map;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        if (this.pendingListState.getValue() != null) {
            List value = (List) this.pendingListState.getValue();
            // The state is read a second time here; the empty-list fallback applies only if that
            // second read returns null.
            if (value == null) {
                value = EmptyList.INSTANCE;
            }
            this.listState.setValue(value);
            // From here on pendingListState holds null, so the next invocation takes the save
            // branch.
            this.pendingListState.setValue(null);
            this.firstClearedState.setValue(null);
            this.flagState.setValue(Boolean.FALSE);
        } else {
            this.secondClearedState.setValue(null);
            // Colors are saved before scheduleCallback runs, so the color save call has already
            // been made by the time the callback receives the schedule.
            ScheduleComponents.saveSubjectColors(this.stateMap, this.saveCallback, this.map);
            this.scheduleCallback.invoke(this.schedule);
        }
        return Unit.INSTANCE;
    }
}
