/*
 * Compose content lambda that draws one string through one of eight composables picked by kind:
 * y.c_2.n, ScheduleComponents.SectionTitle, w8.a_2.h, SubjectStyleUi.Caption, and bd.c0_2.o, P, R
 * and N. Every branch passes the same name and a Composer. The branches differ only in the target
 * function and in the constant given to s1.d_2.W.
 */
package app.schedule.ui;

import app.schedule.ui2.ScheduleComponents;
import app.schedule.ui2.SubjectStyleUi;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ScreenContentLambda2 implements Function2
{
    public final int kind;
    public final String name;

    /**
     * kind is taken as given and not range-checked; any value outside 0 to 6 ends up in the
     * default branch.
     */
    public ScreenContentLambda2(String name, int actionType, int kind)
    {
        this.kind = kind;
        this.name = name;
    }

    @Override
    public Object invoke(Object p1, Object p2)
    {
        switch (kind)
        {
            case 0:
                final var composer2 = (Composer) p1;
                ((Number) p2).intValue();
                final int changed2 = s1.d_2.W(7);
                y.c_2.n(name, composer2, changed2);
                return ad.c0_2.a;
            case 1:
                final var composer3 = (Composer) p1;
                ((Number) p2).intValue();
                final int changed3 = s1.d_2.W(7);
                ScheduleComponents.SectionTitle(name, composer3, changed3);
                return ad.c0_2.a;
            case 2:
                final var composer4 = (Composer) p1;
                ((Number) p2).intValue();
                final int changed4 = s1.d_2.W(7);
                w8.a_2.h(name, composer4, changed4);
                return ad.c0_2.a;
            case 3:
                final var composer5 = (Composer) p1;
                ((Number) p2).intValue();
                final int changed5 = s1.d_2.W(7);
                SubjectStyleUi.Caption(name, composer5, changed5);
                return ad.c0_2.a;
            case 4:
                final var composer6 = (Composer) p1;
                ((Number) p2).intValue();
                final int changed6 = s1.d_2.W(7);
                bd.c0_2.o(name, composer6, changed6);
                return ad.c0_2.a;
            case 5:
                final var composer7 = (Composer) p1;
                ((Number) p2).intValue();
                // Kinds 5 and 6 pass 1 to s1.d_2.W, where every other branch passes 7.
                final int changed7 = s1.d_2.W(1);
                bd.c0_2.P(name, composer7, changed7);
                return ad.c0_2.a;
            case 6:
                final var composer8 = (Composer) p1;
                ((Number) p2).intValue();
                final int changed8 = s1.d_2.W(1);
                bd.c0_2.R(name, composer8, changed8);
                return ad.c0_2.a;
            // Handles kind 7 and any other value not listed, including negative ones, by drawing
            // through bd.c0_2.N.
            default:
                final var composer = (Composer) p1;
                ((Number) p2).intValue();
                final int changed = s1.d_2.W(7);
                bd.c0_2.N(name, composer, changed);
                return ad.c0_2.a;
        }
    }
}
