/*
 * Zero-argument callback that passes either a schedule's id or the schedule itself to a
 * one-argument handler. Mode 1 hands over the Schedule object. Modes 0, 2, 3, 4 and any other
 * value all pass schedule.getId(), so the handler must accept the type that matches the mode
 * chosen at construction.
 */
package app.schedule.ui2;

import com.belmelix.model.Schedule;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScheduleIdCallback implements Function0 {
    public final int mode;

    public final Function1 handler;

    public final Schedule schedule;

    public ScheduleIdCallback(Function1 handler, Schedule schedule, int i) {
        this.mode = i;
        this.handler = handler;
        this.schedule = schedule;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        switch (this.mode) {
            case 0:
                this.handler.invoke(this.schedule.getId());
                break;
            // For example, with mode 1 the handler receives the Schedule object, while with mode 3
            // it receives the result of getId().
            case 1:
                this.handler.invoke(this.schedule);
                break;
            case 2:
                this.handler.invoke(this.schedule.getId());
                break;
            case 3:
                this.handler.invoke(this.schedule.getId());
                break;
            case 4:
                this.handler.invoke(this.schedule.getId());
                break;
            default:
                this.handler.invoke(this.schedule.getId());
                break;
        }
        return Unit.INSTANCE;
    }
}
