/*
 * Replays one of two composables that each take a label and a float. Kind 0 shows
 * ScheduleScreensKt.DeleteActionRow, and any other kind shows SubjectStyleUi.LabeledSlider. action
 * and extra change meaning with kind: they are a delete callback and a Modifier for kind 0, and a
 * ClosedFloatingPointRange and a change callback for the slider.
 */
package app.schedule.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;
import androidx.compose.runtime.Composer;

public final class LabelledFloatContent implements Function2 {
    public final int kind;
    public final String label;
    public final float size;
    public final Object action;
    public final Object extra;

    public LabelledFloatContent(String label, float size, Object action, Object extra, int flags, int kind) {
        this.kind = kind;
        this.label = label;
        this.size = size;
        this.action = action;
        this.extra = extra;
    }

    @Override
    public Object invoke(Object composerObj, Object i) {
        switch (kind) {
            case 0 -> {
                Function0 onDelete = (Function0) action;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) extra;
                Composer composer = (Composer) composerObj;
                // Neither branch uses a stored flag word. They pass the constants 1 and 7 through
                // s1.d_2.W, and the second invoke argument is never read.
                int changedFlags = s1.d_2.W(1);
                ScheduleScreensKt.DeleteActionRow(label, size, onDelete, modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default -> {
                // In this branch size is passed to LabeledSlider next to range, and onChange
                // receives the slider's changes.
                ClosedFloatingPointRange range = (ClosedFloatingPointRange) action;
                Function1 onChange = (Function1) extra;
                Composer composer = (Composer) composerObj;
                int changedFlags = s1.d_2.W(7);
                SubjectStyleUi.LabeledSlider(label, size, range, onChange, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
