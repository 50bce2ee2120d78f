package app.exams.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/** Calls the theme's composables in their lowered form for callers that hold a composer. */
final class ScheduleUiCalls {
    private ScheduleUiCalls() {
    }

    static void sectionCard(Modifier modifier, Object content, Composer composer, int changed) {
        ScheduleUiKtKt.SectionCard(modifier, (Function2) content, composer, changed);
    }
}
