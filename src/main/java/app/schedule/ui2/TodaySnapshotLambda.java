/*
 * Holds one of two composable calls, picked by constructor and stored in untyped fields. Mode 0
 * stores three strings, a boolean and three Function1 handlers and renders
 * ScheduleWidgets.ScheduleStatusCard. Mode 1 stores a TodaySnapshot, four Function0 actions, a
 * Clock and a boolean and renders ExamRepository.TodaySnapshotCard. invoke casts each Object field
 * back to the type its mode stored, so every field except flag means something different per mode.
 */
package app.schedule.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.schedule.data.ExamRepository;
import app.schedule.widgets.ScheduleWidgets;
import com.belmelix.model.TodaySnapshot;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.time.Clock;

public final class TodaySnapshotLambda implements Function2 {
    public final int mode;

    /**
     * Mode 0 holds the first string; mode 1 holds the TodaySnapshot.
     */
    public final Object arg1;

    public final Object arg2;

    public final Object arg3;

    /**
     * Mode 0 holds the first Function1 handler; mode 1 holds the Clock. Each branch of invoke must
     * cast it to match its constructor.
     */
    public final Object arg4;

    /**
     * Typed as Function so it can hold a Function1 in mode 0 and a Function0 in mode 1. callback2
     * works the same way.
     */
    public final Function callback1;

    public final Function callback2;

    /**
     * The only field with the same meaning in both modes. Mode 0 passes it fourth and mode 1
     * passes it seventh.
     */
    public final boolean flag;

    public TodaySnapshotLambda(String str, String str2, String str3, boolean z, Function1 handler, Function1 handler2, Function1 handler3, int i) {
        this.mode = 0;
        this.arg1 = str;
        this.arg2 = str2;
        this.arg3 = str3;
        this.flag = z;
        this.arg4 = handler;
        this.callback1 = handler2;
        this.callback2 = handler3;
    }

    public TodaySnapshotLambda(TodaySnapshot todaySnapshot, Function0 action, Function0 action2, Clock clock, Function0 action3, Function0 action4, boolean z, int i) {
        this.mode = 1;
        this.arg1 = todaySnapshot;
        this.arg2 = action;
        this.arg3 = action2;
        this.arg4 = clock;
        this.callback1 = action3;
        this.callback2 = action4;
        this.flag = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        // mode is set only by the two constructors, to 0 or 1, so the default branch always
        // renders the snapshot card.
        switch (this.mode) {
            case 0:
                String str = (String) this.arg1;
                String str2 = (String) this.arg2;
                String str3 = (String) this.arg3;
                boolean z = this.flag;
                Function1 handler = (Function1) this.arg4;
                Function1 handler2 = (Function1) this.callback1;
                Function1 handler3 = (Function1) this.callback2;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ScheduleWidgets.ScheduleStatusCard(str, str2, str3, z, handler, handler2, handler3, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                TodaySnapshot todaySnapshot = (TodaySnapshot) this.arg1;
                Function0 action = (Function0) this.arg2;
                Function0 action2 = (Function0) this.arg3;
                Clock clock = (Clock) this.arg4;
                Function0 action3 = (Function0) this.callback1;
                Function0 action4 = (Function0) this.callback2;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                ExamRepository.TodaySnapshotCard(todaySnapshot, action, action2, clock, action3, action4, this.flag, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
