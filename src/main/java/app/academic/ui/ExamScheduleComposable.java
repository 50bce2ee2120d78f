/*
 * Holds an AcademicExam, a Schedule and three callbacks, and on each invoke passes them with the
 * received Composer to ExamRepository.renderExamSchedule. The Function2 shape lets Compose call it
 * again later with only a Composer, because every other argument is kept in fields.
 */
package app.academic.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.academic.data.ExamRepository;
import com.belmelix.model.AcademicExam;
import com.belmelix.model.Schedule;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ExamScheduleComposable implements Function2 {
    public final Function0 $content;
    public final int $$changed;
    public final Function0 $onConfirm;
    public final AcademicExam $schedule;
    /**
     * Holds the Schedule argument; renderExamSchedule receives it second, after the AcademicExam
     * kept in $schedule.
     */
    public final Schedule $theme;
    public final Function2 $week;

    public ExamScheduleComposable(AcademicExam academicExam, Schedule schedule, Function0 function0, Function2 function2, Function0 function02, int i) {
        this.$schedule = academicExam;
        this.$theme = schedule;
        this.$content = function0;
        this.$week = function2;
        this.$onConfirm = function02;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AcademicExam academicExam;
        Schedule schedule;
        Function0 function0;
        Function2 function2;
        Function0 function02;
        Composer composer2 = (Composer) obj;
        // Sets the lowest bit of the stored flags and passes the result through updateChangedFlags
        // before rendering.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        academicExam = this.$schedule;
        schedule = this.$theme;
        function0 = this.$content;
        function2 = this.$week;
        function02 = this.$onConfirm;
        ExamRepository.renderExamSchedule(academicExam, schedule, function0, function2, function02, composer2, changed);
        return Unit.INSTANCE;
    }
}
