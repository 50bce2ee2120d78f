/*
 * Re-runs ScheduleWidgets.ScheduleExamCard for one exam of a schedule. It forwards the captured
 * schedule, class, teacher contact, two ints, exam, action and handler in constructor order. The
 * Composer comes next, followed by a changed mask that is always derived from 1, whatever integer
 * the Compose runtime supplies to invoke.
 */
package app.schedule.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.schedule.widgets.ScheduleWidgets;
import com.belmelix.model.AcademicExam;
import com.belmelix.model.Schedule;
import com.belmelix.model.ScheduleClass;
import com.belmelix.model.TeacherContact;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScheduleExamLambda implements Function2 {
    public final Schedule schedule;

    public final ScheduleClass scheduleClass;

    public final TeacherContact teacherContact;

    /**
     * Passed fourth to the card, with secondValue right after it. Swapping the two constructor
     * ints therefore swaps them in the card as well.
     */
    public final int firstValue;

    public final int secondValue;

    public final AcademicExam academicExam;

    public final Function0 action;

    public final Function1 handler;

    public ScheduleExamLambda(Schedule schedule, ScheduleClass scheduleClass, TeacherContact teacherContact, int i, int i2, AcademicExam academicExam, Function0 action, Function1 handler, int i3) {
        this.schedule = schedule;
        this.scheduleClass = scheduleClass;
        this.teacherContact = teacherContact;
        this.firstValue = i;
        this.secondValue = i2;
        this.academicExam = academicExam;
        this.action = action;
        this.handler = handler;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        ScheduleWidgets.ScheduleExamCard(this.schedule, this.scheduleClass, this.teacherContact, this.firstValue, this.secondValue, this.academicExam, this.action, this.handler, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
