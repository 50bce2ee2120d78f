/*
 * Binds an item, a long value and an extra object to one of five composables chosen by kind, and
 * runs it as a two-argument callback given a Composer and a flags Integer. Every branch casts the
 * item and extra to the target's types and calls it with item, value and extra in that order, then
 * the Composer and fixed flags. The casts happen only in invoke, so a kind paired with the wrong
 * objects fails at render time rather than at construction.
 */
package app.academic;


import app.core.AppHelpers;

import app.schedule.ui2.ScheduleComponents;
import app.schedule.ui2.SubjectSummary;

import kotlin.Unit;

import shared.ExamRepository;

import com.belmelix.model.AcademicTask;
import com.belmelix.model.ClassOccurrence;

import java.util.List;

import vector.ImageVector;

import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TaskActionLambda implements Function2 {
    /**
     * Its type varies by kind: a no-argument callback for kinds 0, 1 and 3, a one-argument
     * callback for kind 2, and a String for any other kind.
     */
    public final Object extra;
    public final int kind;
    /**
     * An AcademicTask for kind 0, a SubjectSummary for 1, a List for 2, a ClassOccurrence for 3,
     * and an ImageVector for any other kind.
     */
    public final Object item;
    public final long value;

    public TaskActionLambda(Object item, long value, Object extra, int changed, int kind) {
        this.kind = kind;
        this.item = item;
        this.value = value;
        this.extra = extra;
    }

    @Override // app.functions.TwoArgCallback
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.kind) {
            case 0: {
                AcademicTask academicTask = (AcademicTask) this.item;
                Function0 noArgCallback = (Function0) this.extra;
                Composer composer = (Composer) composerArg;
                ((Integer) changed).intValue();
                AppHelpers.TaskCard(academicTask, this.value, noArgCallback, composer, ComposerKt.updateChangedFlags(1));
                break;
            }
            case 1: {
                SubjectSummary subjectSummary = (SubjectSummary) this.item;
                Function0 noArgCallback = (Function0) this.extra;
                Composer composer = (Composer) composerArg;
                ((Integer) changed).intValue();
                ScheduleComponents.SubjectCard(subjectSummary, this.value, noArgCallback, composer, ComposerKt.updateChangedFlags(1));
                break;
            }
            case 2: {
                List list = (List) this.item;
                Function1 oneArgCallback = (Function1) this.extra;
                Composer composer = (Composer) composerArg;
                ((Integer) changed).intValue();
                // Kind 2 and the default branch send ComposerKt.updateChangedFlags(385), while
                // kinds 0, 1 and 3 send updateChangedFlags(1).
                ExamRepository.taskList(list, this.value, oneArgCallback, composer, ComposerKt.updateChangedFlags(385));
                break;
            }
            case 3: {
                ClassOccurrence classOccurrence = (ClassOccurrence) this.item;
                Function0 noArgCallback = (Function0) this.extra;
                Composer composer = (Composer) composerArg;
                ((Integer) changed).intValue();
                ExamRepository.occurrenceRow(classOccurrence, this.value, noArgCallback, composer, ComposerKt.updateChangedFlags(1));
                break;
            }
            default: {
                ImageVector imageVector = (ImageVector) this.item;
                String str = (String) this.extra;
                Composer composer = (Composer) composerArg;
                ((Integer) changed).intValue();
                ExamRepository.iconRow(imageVector, this.value, str, composer, ComposerKt.updateChangedFlags(385));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
