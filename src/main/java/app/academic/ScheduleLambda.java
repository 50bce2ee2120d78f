/*
 * Captures the ten arguments of AppHelpers.CalendarScreen and replays them as a two-argument
 * composable callback. invoke casts its first argument to Composer and unboxes and discards the
 * incoming flags Integer. It then calls CalendarScreen with the fields in constructor order,
 * ComposerKt.updateChangedFlags(1) and a trailing 0.
 */
package app.academic;


import app.core.AppHelpers;

import kotlin.Unit;

import java.time.Clock;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;


import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScheduleLambda implements Function2 {
    public final Clock clock;
    public final LocalDate date;
    public final List exams;
    public final List holidays;
    public final Map labels;
    public final Function0 onDismiss;
    public final Function1 onSelect;
    public final Function1 renderer;
    public final List tasks;
    public final String title;

    /**
     * The parameter order here matches the call in invoke, so a new captured argument has to be
     * added in both places at the same position.
     */
    public ScheduleLambda(List tasks, List exams, List holidays, Map labels, Clock clock, String title, LocalDate date, Function0 onDismiss, Function1 onSelect, Function1 renderer, int changed) {
        this.tasks = tasks;
        this.exams = exams;
        this.holidays = holidays;
        this.labels = labels;
        this.clock = clock;
        this.title = title;
        this.date = date;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.renderer = renderer;
    }

    @Override // app.functions.TwoArgCallback
    public final Object invoke(Object composerArg, Object changed) {
        ((Integer) changed).intValue();
        AppHelpers.CalendarScreen(this.tasks, this.exams, this.holidays, this.labels, this.clock, this.title, this.date, this.onDismiss, this.onSelect, this.renderer, (Composer) composerArg, ComposerKt.updateChangedFlags(1), 0);
        return Unit.INSTANCE;
    }
}
