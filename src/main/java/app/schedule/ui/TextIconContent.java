/*
 * Compose content lambda that draws the captured icon through y1_2.b with no content description.
 * Kinds 0 and 1 run the same code: they tint with ColorTokens.iconColor and pass no modifier. Any
 * other kind passes a modifier built from half the gap between two timetable heights, with tint 0.
 * Every branch first lets Compose skip the work when nothing changed.
 */
package app.schedule.ui;

import app.exams.ui.ColorTokens;
import app.exams.ui.TimetableSizes;
import p1.y1_2;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class TextIconContent implements Function2
{
    public final int kind;
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public TextIconContent(androidx.compose.ui.graphics.vector.ImageVector icon, int kind)
    {
        this.kind = kind;
        this.icon = icon;
    }
    @Override
    public Object invoke(Object p1, Object p2)
    {
        switch (kind)
        {
            // Kinds 0 and 1 are identical; a change to one must be copied to the other to keep
            // them drawing alike.
            case 0:
                final var composer1 = (Composer) p1;
                final int number = ((Number) p2).intValue();

                // By the Compose convention, low bits equal to 2 mean no argument changed;
                // together with a skipping composer, this reuses the last output.
                if ((number & 3) == 2 && composer1.getSkipping())
                {
                    composer1.skipToGroupEnd();
                }
                else
                {
                    final int mask = 48;
                    final int iconMask = mask;
                    final androidx.compose.ui.Modifier modifier = null;
                    final String contentDescription = null;
                    final int composerMask = 0;
                    final int mask2 = 4;
                    final var tint = ColorTokens.iconColor;
                    // combined is 48 | 0, which is 48. The last argument is 4 here and 8 in the
                    // default branch.
                    final int combined = iconMask | composerMask;
                    y1_2.b(icon, contentDescription, modifier, tint, composer1, combined, mask2);
                }

                return ad.c0_2.a;
            case 1:
                final var composer2 = (Composer) p1;
                final int number2 = ((Number) p2).intValue();

                if ((number2 & 3) == 2 && composer2.getSkipping())
                {
                    composer2.skipToGroupEnd();
                }
                else
                {
                    final int mask = 48;
                    final int iconMask = mask;
                    final androidx.compose.ui.Modifier modifier = null;
                    final String contentDescription = null;
                    final int composerMask = 0;
                    final int mask2 = 4;
                    final var tint = ColorTokens.iconColor;
                    final int combined = iconMask | composerMask;
                    y1_2.b(icon, contentDescription, modifier, tint, composer2, combined, mask2);
                }

                return ad.c0_2.a;
            default:
                final var composer3 = (Composer) p1;
                final int number3 = ((Number) p2).intValue();

                if ((number3 & 3) == 2 && composer3.getSkipping())
                {
                    composer3.skipToGroupEnd();
                }
                else
                {
                    final float mask3 = TimetableSizes.itemHeight;
                    final float height = TimetableSizes.itemHeightSmall;
                    // Float division keeps halves: heights of 56 and 40 give (56 - 40) / 2 = 8,
                    // and 57 and 40 give 8.5. If itemHeightSmall were larger than itemHeight, the
                    // result would be negative.
                    final float value2 = (mask3 - height) / 2;
                    final float mask4 = value2;
                    final String contentDescription = null;
                    // The half-gap is applied to e2.n_2.a, and the result replaces the null
                    // modifier the other two kinds pass.
                    final var padding = androidx.compose.foundation.layout.a_2.j(e2.n_2.a, mask4);
                    final int mask = 48;
                    final var modifier = padding;
                    final long tint = 0;
                    final int composerMask = 0;
                    final int mask2 = 8;
                    final int combined = mask | composerMask;
                    y1_2.b(icon, contentDescription, modifier, tint, composer3, combined, mask2);
                }

                return ad.c0_2.a;
        }
    }
}
