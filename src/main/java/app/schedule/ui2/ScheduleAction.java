/*
 * A no-argument callback that applies a stored one-argument action to a stored ScheduleClass, so a
 * click handler can be built from the two of them.
 */
package app.schedule.ui2;

import com.belmelix.model.ScheduleClass;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScheduleAction implements Function0 {
    public final int kind;
    public final Function1 action;
    public final ScheduleClass schedule;

    public ScheduleAction(Function1 action, ScheduleClass schedule, int kind) {
        this.kind = kind;
        this.action = action;
        this.schedule = schedule;
    }

    // Every kind runs the same action on the schedule class.
    @Override
    public Object invoke() {
        // The return value of the action is dropped, and the caller always gets Unit.
        action.invoke(schedule);
        return Unit.INSTANCE;
    }
}
