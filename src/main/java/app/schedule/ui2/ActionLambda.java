/*
 * Wraps a text and a style object in a two-argument function whose mode picks one of two
 * renderers. invoke casts its first argument to a Compose Composer and hands it, with the stored
 * text and style, to that renderer.
 */
package app.schedule.ui2;

import app.exams.ExamRepository;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ActionLambda implements Function2 {
    public final int mode;
    public final String text;
    public final a2.c_2 style;

    public ActionLambda(String text, a2.c_2 style, int changed, int mode) {
        super();
        this.mode = mode;
        this.text = text;
        this.style = style;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Mode 0 renders ScheduleScreensKt.MessageCard. Every other mode, negative values
        // included, goes to ExamRepository.notice, and both get the result of s1.d_2.W(55).
        switch (mode) {
            case 0 -> {
                Composer composer2 = (Composer) composer;
                int changedInstance = s1.d_2.W(55);
                ScheduleScreensKt.MessageCard(text, style, composer2, changedInstance);
                return ad.c0_2.a;
            }
            default -> {
                Composer composer3 = (Composer) composer;
                int changedInstance1 = s1.d_2.W(55);
                ExamRepository.notice(text, style, composer3, changedInstance1);
                return ad.c0_2.a;
            }
        }
    }
}
