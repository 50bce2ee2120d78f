package app.schedule.ui2;

import com.belmelix.model.ScheduleClass;
import kotlin.Unit;

/**
 * Binds one action to one ScheduleClass so it can be triggered with no arguments. It always
 * returns Unit.
 */
public final class ScheduleAction implements nd.a_2 {
    public final int kind;
    public final nd.c_2 action;
    public final ScheduleClass schedule;

    public ScheduleAction(nd.c_2 action, ScheduleClass schedule, int kind) {
        this.kind = kind;
        this.action = action;
        this.schedule = schedule;
    }

    // Every kind runs the same action on the schedule class.
    @Override
    public Object invoke() {
        action.invoke(schedule);
        return Unit.INSTANCE;
    }
}
