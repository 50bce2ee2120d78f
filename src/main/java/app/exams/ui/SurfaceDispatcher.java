/*
 * Function2 callback that holds every argument for one ScheduleUiKt.RoundedCard call and makes
 * that call when invoked with a Composer and an Integer. The icon, modifier, elevation, colors and
 * defaults pass through unchanged; only the flags are adjusted.
 */
package app.exams.ui;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class SurfaceDispatcher implements Function2 {
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final androidx.compose.ui.Modifier modifier;
    public final float elevation;
    public final long background;
    public final long contentColor;
    public final int flags;
    public final int defaults;

    public SurfaceDispatcher(androidx.compose.ui.graphics.vector.ImageVector icon, androidx.compose.ui.Modifier modifier, float elevation, long background, long contentColor, int flags, int defaults) {
        this.icon = icon;
        this.modifier = modifier;
        this.elevation = elevation;
        this.background = background;
        this.contentColor = contentColor;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        ((Integer) changed).getClass();
        // Sets bit 0 of the stored flags before s1.d_2.W, so flags of 0 become 1; the Integer
        // argument's value is never read.
        int flag = flags | 1;
        int resultFlags = s1.d_2.W(flag);
        ScheduleUiKt.RoundedCard(icon, modifier, elevation, background, contentColor, c, resultFlags, defaults);
        return ad.c0_2.a;
    }
}
