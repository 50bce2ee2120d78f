package app.academic;

import app.functions.OneArgCallback;
import app.functions.TwoArgCallback;

import app.core.AppHelpers;

import lang.Unit;

import java.time.Clock;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import app.functions.NoArgCallback;

import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

/**
 * Captures the ten arguments for CalendarScreen. invoke forwards them in exactly this order, so
 * the fields and the call must change together.
 */
public final class ScheduleLambda implements TwoArgCallback {
    public final Clock clock;
    public final LocalDate date;
    public final List exams;
    public final List holidays;
    public final Map labels;
    public final NoArgCallback onDismiss;
    public final OneArgCallback onSelect;
    public final OneArgCallback renderer;
    public final List tasks;
    public final String title;

    /**
     * changed is not stored. Each invoke passes updateChangedFlags(1) regardless of the flag it
     * receives.
     */
    public ScheduleLambda(List tasks, List exams, List holidays, Map labels, Clock clock, String title, LocalDate date, NoArgCallback onDismiss, OneArgCallback onSelect, OneArgCallback renderer, int changed) {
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
        AppHelpers.CalendarScreen(this.tasks, this.exams, this.holidays, this.labels, this.clock, this.title, this.date, this.onDismiss, this.onSelect, this.renderer, (Composer) composerArg, ComposerKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
