package app.academic;

import app.functions.NoArgCallback;
import app.functions.OneArgCallback;
import app.functions.TwoArgCallback;

import app.core.AppHelpers;

import lang.Unit;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

/**
 * Captures the seven arguments for DayDetail. invoke forwards them in the same order, so the
 * fields and the call must change together.
 */
public final class ExamScheduleLambda implements TwoArgCallback {
    public final LocalDate date;
    public final List exams;
    public final List holidays;
    public final Map labels;
    public final NoArgCallback onDismiss;
    public final OneArgCallback onSelect;
    public final OneArgCallback renderer;

    /**
     * changed is not stored. Each invoke uses updateChangedFlags(1).
     */
    public ExamScheduleLambda(LocalDate date, List exams, List holidays, Map labels, NoArgCallback onDismiss, OneArgCallback onSelect, OneArgCallback renderer, int changed) {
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
        AppHelpers.DayDetail(this.date, this.exams, this.holidays, this.labels, this.onDismiss, this.onSelect, this.renderer, (Composer) composerArg, ComposerKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
