/*
 * Composable body that renders a day count as a label such as "3 días". It reads dayState each
 * time it runs and compares it with its own count, choosing the font weight and the text color
 * from that match. Because the state is read during composition, changing the selected count
 * restyles every label built from the same state.
 */
package app.schedule.ui;

import app.exams.ui.ColorTokens;
import p1.j7_2;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;

public final class DayCountLabel implements Function2
{
    public final int days;

    public final MutableIntState dayState;

    public DayCountLabel(int days, MutableIntState dayState)
    {
        this.days = days;
        this.dayState = dayState;
    }
    @Override
    public Object invoke(Object p1, Object p2)
    {
        final var composer = (Composer) p1;
        final int changed = ((Number) p2).intValue();

        // By the Compose convention, low bits equal to 2 mean no argument changed; if the composer
        // also allows skipping, the earlier output is kept and nothing is drawn again.
        if ((changed & 3) == 2 && composer.getSkipping())
        {
            composer.skipToGroupEnd();
        }
        else
        {
            final String dayLabel = days + " días";
            final var durationOptions = VacationUiKt.durationOptions;
            final androidx.compose.ui.text.font.FontWeight color;

            // A label counts as selected when its own count equals the state value: days 7 with
            // state 7 picks r3.k_2.f, days 5 with state 7 picks r3.k_2.c.
            if (days == dayState.getIntValue())
            {
                color = r3.k_2.f;
            }
            else
            {
                color = r3.k_2.c;
            }
            final long textColor;

            if (days == dayState.getIntValue())
            {
                textColor = ColorTokens.selectedColor;
            }
            else
            {
                textColor = ColorTokens.defaultColor;
            }
            // Only the label text, color and weight are set here; the other arguments are null, 0
            // or false.
            j7_2.b(dayLabel, null, textColor, 0L, color, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131034);
        }

        return ad.c0_2.a;
    }
}
