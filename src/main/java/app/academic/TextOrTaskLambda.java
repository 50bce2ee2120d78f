/*
 * Renders either a day label or a task item with a captured long id, as a two-argument composable
 * callback. The constructor overload picks the kind, so kind can only be 0 or 1. A String builds
 * kind 0, which calls AppHelpers.DayLabel with the id first; an AcademicTask builds kind 1, which
 * calls ExamRepository.taskItem with the task first.
 */
package app.academic;


import app.core.AppHelpers;

import kotlin.Unit;

import shared.ExamRepository;

import com.belmelix.model.AcademicTask;

import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import kotlin.jvm.functions.Function2;

public final class TextOrTaskLambda implements Function2 {
    public final Object content;
    public final long id;
    public final int kind;

    public TextOrTaskLambda(String text, long id, int changed) {
        this.kind = 0;
        this.id = id;
        this.content = text;
    }

    public TextOrTaskLambda(AcademicTask academicTask, long id, int changed) {
        this.kind = 1;
        this.content = academicTask;
        this.id = id;
    }

    @Override // app.functions.TwoArgCallback
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.kind) {
            case 0: {
                String str = (String) this.content;
                Composer composer = (Composer) composerArg;
                ((Integer) changed).intValue();
                // The label branch sends ComposerKt.updateChangedFlags(49), and the task branch
                // sends updateChangedFlags(1).
                AppHelpers.DayLabel(this.id, str, composer, ComposerKt.updateChangedFlags(49));
                break;
            }
            default: {
                AcademicTask academicTask = (AcademicTask) this.content;
                Composer composer = (Composer) composerArg;
                ((Integer) changed).intValue();
                ExamRepository.taskItem(academicTask, this.id, composer, ComposerKt.updateChangedFlags(1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
