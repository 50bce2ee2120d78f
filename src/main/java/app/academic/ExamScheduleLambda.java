/*
 * Captures the arguments for AppHelpers.DayAgenda so the call can be replayed later as a
 * two-argument composable callback that receives a Composer and a changed-flags Integer. invoke
 * unboxes the Integer without using it, casts the first argument to Composer and forwards every
 * captured field in constructor order. It passes ComposerKt.updateChangedFlags(1) in place of the
 * incoming flags.
 */
package app.academic;


import app.core.AppHelpers;

import kotlin.Unit;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ExamScheduleLambda implements Function2 {
    public final LocalDate date;
    public final List exams;
    public final List holidays;
    public final Map labels;
    public final Function0 onDismiss;
    public final Function1 onSelect;
    public final Function1 renderer;

    public ExamScheduleLambda(LocalDate date, List exams, List holidays, Map labels, Function0 onDismiss, Function1 onSelect, Function1 renderer, int changed) {
        this.date = date;
        this.exams = exams;
        this.holidays = holidays;
        this.labels = labels;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.renderer = renderer;
    }

    @Override // app.functions.TwoArgCallback
    public final Object invoke(Object composerArg, Object changed) {
        ((Integer) changed).intValue();
        // A first argument that is not a Composer fails here with ClassCastException.
        AppHelpers.DayAgenda(this.date, this.exams, this.holidays, this.labels, this.onDismiss, this.onSelect, this.renderer, (Composer) composerArg, ComposerKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
