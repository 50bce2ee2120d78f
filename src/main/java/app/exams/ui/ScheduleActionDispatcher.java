/*
 * Function2 callback that hands one a2.c_2 content value to one of four calls chosen by index: 0
 * goes to Toolbar, 1 to AppCard, 2 to LoadingIndicator, and any other value to ExamContainer. The
 * Composer and Integer casts run before the switch, so every branch needs both.
 */
package app.exams.ui;

import app.exams.screens.ExamRepository;
import app.schedule.ui2.ScheduleComponents;
import app.schedule.ui2.ScheduleScreensKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ScheduleActionDispatcher implements Function2 {
    public final a2.c_2 content;
    
    public final int index;

    public ScheduleActionDispatcher(a2.c_2 content, int flags, int index) {
        this.index = index;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int index = this.index;
        
        Composer c = (Composer) composer;
        ((Integer) changed).getClass();
        
        // Each branch passes a fixed constant through s1.d_2.W, 7 for the first three cases and 55
        // for the last, rather than the flags given to the constructor.
        switch (index) {
            case 0:
                int toolbarFlags = s1.d_2.W(7);
                ScheduleUiKt.Toolbar(content, c, toolbarFlags);
                break;
            case 1:

                int cardFlags = s1.d_2.W(7);

                ScheduleComponents.AppCard(content, c, cardFlags);

                break;
            case 2:
                int indicatorFlags = s1.d_2.W(7);
                ScheduleScreensKt.LoadingIndicator(content, c, indicatorFlags);
                break;
            default:

                int containerFlags = s1.d_2.W(55);

                ExamRepository.ExamContainer(content, c, containerFlags);
                break;
        }
        return ad.c0_2.a;
    }
}
