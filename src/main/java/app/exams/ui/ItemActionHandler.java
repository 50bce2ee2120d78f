/*
 * Lets one two-argument function stand in for twelve different composable calls, chosen by kind.
 * Invoke receives the Composer and an Integer, casts the two stored objects to the parameter types
 * of the chosen call, and passes them with the Composer and an s1.d_2.W value built from a
 * per-case constant. The Integer is only checked and its value is never passed on. The two
 * constructors differ in which slot gets the callback, so callers must match the slot order that
 * their kind reads.
 */
package app.exams.ui;

import com.belmelix.model.AcademicExam;
import com.belmelix.model.AcademicTask;
import com.belmelix.model.ExamTopic;
import com.belmelix.model.Schedule;
import com.belmelix.model.ScheduleClass;
import com.belmelix.model.SubjectStyle;
import com.belmelix.model.WidgetClassEvent;

import app.core.AppHelpers;
import app.schedule.ui2.ScheduleScreensKt;
import app.schedule.ui2.SubjectStyleUi;
import app.widget.WidgetComposables;
import cards.ExamRepository;
import controls.RemoveIcons;
import details.ClassInfoRows;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import labels.DefaultIcon;

import java.time.Clock;
import java.time.LocalDate;
import androidx.compose.runtime.Composer;

public final class ItemActionHandler implements Function2 {
    /**
     * Kinds 0 to 10 each select one call; any other value, negative or larger, falls to the
     * default ClassEventCard branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Stores obj in first and obj2 in second; of the two ints only i2 is kept, as kind.
     */
    public ItemActionHandler(Object obj, int i, int i2, Object obj2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).getClass();
                // Kind 0 reads a callback from first and a Modifier from second, the layout the
                // Function0 constructor produces when obj is the Modifier.
                RemoveIcons.removeIconButton((Function0) this.first, (androidx.compose.ui.Modifier) this.second, (Composer) obj, s1.d_2.W(1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).getClass();
                // The callback sits in first but is passed second, after the exam from the second
                // slot; kinds 3 and 10 use the same swapped order.
                AppHelpers.ExamRow((AcademicExam) this.second, (Function0) this.first, (Composer) obj, s1.d_2.W(1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).getClass();
                // Passes 7 to W, unlike the 1 that most other cases pass.
                DefaultIcon.labelledIcon((String) this.first, (String) this.second, (Composer) obj, s1.d_2.W(7));
                return Unit.INSTANCE;
            case 3:
                ((Integer) obj2).getClass();
                // Kind 3 and kind 9 pass 49 to W instead of the usual 1.
                ScheduleScreensKt.SectionHeader((String) this.second, (Function0) this.first, (Composer) obj, s1.d_2.W(49));
                return Unit.INSTANCE;
            case 4:
                ((Integer) obj2).getClass();
                ClassInfoRows.classInfo((Schedule) this.first, (ScheduleClass) this.second, (Composer) obj, s1.d_2.W(1));
                return Unit.INSTANCE;
            case 5:
                ((Integer) obj2).getClass();
                SubjectStyleUi.SubjectRow((String) this.first, (SubjectStyle) this.second, (Composer) obj, s1.d_2.W(1));
                return Unit.INSTANCE;
            case 6:
                ((Integer) obj2).getClass();
                ExamRepository.examSummary((AcademicExam) this.first, (LocalDate) this.second, (Composer) obj, s1.d_2.W(1));
                return Unit.INSTANCE;
            case 7:
                ((Integer) obj2).getClass();
                ExamRepository.topicRow((ExamTopic) this.first, (Function1) this.second, (Composer) obj, s1.d_2.W(1));
                return Unit.INSTANCE;
            case 8:
                ((Integer) obj2).getClass();
                ExamRepository.taskSummary((AcademicTask) this.first, (Clock) this.second, (Composer) obj, s1.d_2.W(1));
                return Unit.INSTANCE;
            case 9:
                ((Integer) obj2).getClass();
                ExamRepository.iconLabel((androidx.compose.ui.graphics.vector.ImageVector) this.first, (String) this.second, (Composer) obj, s1.d_2.W(49));
                return Unit.INSTANCE;
            case 10:
                ((Integer) obj2).getClass();
                DefaultIcon.dateHeader((LocalDate) this.second, (Function0) this.first, (Composer) obj, s1.d_2.W(1));
                return Unit.INSTANCE;
            // Reached for kind 11 and for every unlisted kind, so both slots must then hold a
            // WidgetClassEvent and a String.
            default:
                ((Integer) obj2).getClass();
                WidgetComposables.ClassEventCard((WidgetClassEvent) this.first, (String) this.second, (Composer) obj, s1.d_2.W(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Puts the callback in first and obj in second, the reverse of the other constructor's
     * argument order; this suits kinds 0, 1, 3 and 10, which read a Function0 from first.
     */
    public ItemActionHandler(Object obj, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.second = obj;
        this.first = function0;
    }
}
