/*
 * Holds one of two composable calls, chosen by which constructor built it. Mode 0 renders
 * ScheduleWidgets.ExamCard and mode 1 renders ExamRepository.ExamPanel, both with the same text,
 * second text, number and handler. The two constructors take their arguments in different orders,
 * so callers must pick the matching one.
 */
package app.schedule.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.schedule.data.ExamRepository;
import app.schedule.widgets.ScheduleWidgets;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ExamCardLambda implements Function2 {
    /**
     * Set only by the constructors: 0 from the (text, text, int, handler) form and 1 from the
     * (text, handler, text, int) form.
     */
    public final int mode;

    public final String text;

    public final String secondText;

    public final int number;

    public final Function1 handler;

    public ExamCardLambda(String str, String str2, int i, Function1 handler, int i2) {
        this.mode = 0;
        this.text = str;
        this.secondText = str2;
        this.number = i;
        this.handler = handler;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Each branch passes its own fixed mask constant, 433 here and 3505 for the panel.
                // Both calls put number and mask ahead of the two strings and the handler.
                ScheduleWidgets.ExamCard(this.number, RecomposeScopeImplKt.updateChangedFlags(433), this.text, this.secondText, this.handler, composer);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                ExamRepository.ExamPanel(this.number, RecomposeScopeImplKt.updateChangedFlags(3505), this.text, this.secondText, this.handler, composer2);
                break;
        }
        return Unit.INSTANCE;
    }

    public ExamCardLambda(String str, Function1 handler, String str2, int i, int i2) {
        this.mode = 1;
        this.text = str;
        this.handler = handler;
        this.secondText = str2;
        this.number = i;
    }
}
