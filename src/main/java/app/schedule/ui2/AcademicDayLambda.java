/*
 * Re-runs the DayColumn composable for one academic day using arguments captured at construction.
 * The Compose runtime calls it as a Function2 with a Composer and an integer. Each invoke forwards
 * the nine stored values in constructor order and returns Unit.
 */
package app.schedule.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.belmelix.model.AcademicDay;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Map;

public final class AcademicDayLambda implements Function2 {
    public final AcademicDay academicDay;

    public final List items;

    public final boolean flag;

    public final Map firstMap;

    public final Map secondMap;

    public final Function0 action;

    public final Function1 firstHandler;

    public final Function1 secondHandler;

    public final Function1 thirdHandler;

    public AcademicDayLambda(AcademicDay academicDay, List list, boolean z, Map map, Map map2, Function0 action, Function1 handler, Function1 handler2, Function1 handler3, int i) {
        this.academicDay = academicDay;
        this.items = list;
        this.flag = z;
        this.firstMap = map;
        this.secondMap = map2;
        this.action = action;
        this.firstHandler = handler;
        this.secondHandler = handler2;
        this.thirdHandler = handler3;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The mask is always built from the constant 1, not from the incoming integer. So every
        // restarted call gets the same flags whatever the runtime supplied.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ScheduleComponents.DayColumn(this.academicDay, this.items, this.flag, this.firstMap, this.secondMap, this.action, this.firstHandler, this.secondHandler, this.thirdHandler, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
