/*
 * Composable content that draws one of three onboarding rows from the stored title, subtitle and
 * color, picking the row by kind.
 */
package app.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class NotificationAction implements Function2 {
    public final int kind;
    public final String title;
    public final String subtitle;
    public final long color;

    /**
     * The int parameter named subtitle is not stored; the String message becomes the subtitle
     * field and the long result becomes color.
     */
    public NotificationAction(String title, String message, long result, int subtitle, int kind) {
        super();
        this.kind = kind;
        this.title = title;
        this.subtitle = message;
        this.color = result;
    }

    @Override
    public final Object invoke(Object title, Object message) {
        // kind 0 draws TaskRow, 1 draws ScheduleRow and any other value draws DeadlineRow. Only
        // the first argument is used, as the Composer; the second is ignored.
        switch (this.kind) {
            case 0:
                Composer color = (Composer) title;
                int subtitle = s1.d_2.W(439);
                OnboardingScreens.TaskRow(this.title, this.subtitle, this.color, color, subtitle);
                break;
            case 1:
                Composer taskRow = (Composer) title;
                int deadlineRow = s1.d_2.W(439);
                OnboardingScreens.ScheduleRow(this.title, this.subtitle, this.color, taskRow, deadlineRow);
                break;
            default:
                Composer scheduleRow2 = (Composer) title;
                // The DeadlineRow case passes a different constant through s1.d_2.W than the other
                // two cases.
                int mascotBadge = s1.d_2.W(55);
                OnboardingScreens.DeadlineRow(this.title, this.subtitle, this.color, scheduleRow2, mascotBadge);
                break;
        }
        return Unit.INSTANCE;
    }
}
