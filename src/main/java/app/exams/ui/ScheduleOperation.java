/*
 * Wraps one of eight composable calls in a two-argument function chosen by kind, carrying three
 * untyped objects and one boolean flag. Invoke casts the objects to the chosen call's parameter
 * types, passes the flag through unchanged, and adds the Composer from its first argument with an
 * s1.d_2.W value. The Integer second argument is only type-checked and null-checked. The general
 * constructor takes kind as its last argument, while two typed constructors fix kind at 3 and 5
 * and place their arguments in the slots those cases read.
 */
package app.exams.ui;

import com.belmelix.model.AcademicExam;
import com.belmelix.model.ScheduleClass;
import com.belmelix.model.SharedSchedule;

import app.schedule.ui.VacationUiKt;
import app.schedule.ui2.ScheduleScreensKt;
import cards.ExamRepository;
import controls.RemoveIcons;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import labels.DefaultIcon;

import java.time.Clock;
import java.util.List;
import androidx.compose.runtime.Composer;

public final class ScheduleOperation implements Function2 {
    public final int kind;
    public final Object first;
    /**
     * Forwarded unchanged as the boolean parameter of every call, with its meaning set by the call
     * that kind picks.
     */
    public final boolean flag;
    public final Object second;
    public final Object third;

    /**
     * Only i2 becomes kind; obj, obj2 and obj3 fill first, second and third in order.
     */
    public ScheduleOperation(Object obj, boolean z, Object obj2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.flag = z;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).getClass();
                RemoveIcons.classList((List) this.first, this.flag, (Function1) this.second, (androidx.compose.ui.Modifier) this.third, (Composer) obj, s1.d_2.W(1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).getClass();
                DefaultIcon.itemList((List) this.first, this.flag, (Function1) this.second, (Function1) this.third, (Composer) obj, s1.d_2.W(1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).getClass();
                // Kind 2 is the only case passing 3079 to W rather than 1.
                VacationUiKt.VacationToggle((String) this.first, this.flag, (Function1) this.second, (String) this.third, (Composer) obj, s1.d_2.W(3079));
                return Unit.INSTANCE;
            case 3:
                ((Integer) obj2).getClass();
                // The schedule comes from third and the Function1 from second, so the argument
                // order here differs from the slot order; the kind-3 constructor fills the slots
                // to match.
                ScheduleScreensKt.SharedScheduleContent((Function0) this.first, (SharedSchedule) this.third, this.flag, (Function1) this.second, (Composer) obj, s1.d_2.W(1));
                return Unit.INSTANCE;
            case 4:
                ((Integer) obj2).getClass();
                ScheduleScreensKt.SharedScheduleCard((SharedSchedule) this.first, this.flag, (Function0) this.second, (androidx.compose.ui.Modifier) this.third, (Composer) obj, s1.d_2.W(1));
                return Unit.INSTANCE;
            case 5:
                ((Integer) obj2).getClass();
                ExamRepository.actionRow((Function0) this.first, (Function0) this.second, this.flag, (Function0) this.third, (Composer) obj, s1.d_2.W(1));
                return Unit.INSTANCE;
            case 6:
                ((Integer) obj2).getClass();
                ExamRepository.examCard((AcademicExam) this.first, this.flag, (Function0) this.second, (Function0) this.third, (Composer) obj, s1.d_2.W(1));
                return Unit.INSTANCE;
            // Covers kind 7 and every unlisted kind, so any other value reaches classRow and needs
            // a ScheduleClass, a Clock and a callback in the slots.
            default:
                ((Integer) obj2).getClass();
                ExamRepository.classRow((ScheduleClass) this.first, this.flag, (Clock) this.second, (Function0) this.third, (Composer) obj, s1.d_2.W(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes kind 3 and stores sharedSchedule in third and function1 in second, as case 3 expects.
     */
    public ScheduleOperation(Function0 function0, SharedSchedule sharedSchedule, boolean z, Function1 function1, int i) {
        this.kind = 3;
        this.first = function0;
        this.third = sharedSchedule;
        this.flag = z;
        this.second = function1;
    }

    /**
     * Fixes kind 5 with the three callbacks in first, second and third, matching the order in
     * which actionRow takes them around the flag.
     */
    public ScheduleOperation(Function0 function0, Function0 function02, boolean z, Function0 function03, int i) {
        this.kind = 5;
        this.first = function0;
        this.second = function02;
        this.flag = z;
        this.third = function03;
    }
}
