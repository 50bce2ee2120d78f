package app.exams.ui;

import androidx.compose.runtime.Composer;

/**
 * Forwards stored arguments unchanged to RoundedCard. Only flags is altered, by setting its lowest
 * bit; defaults passes as given.
 */
public final class SurfaceDispatcher implements nd.e_2 {
    public final r2.f_2 icon;
    public final e2.q_2 modifier;
    public final float elevation;
    public final long background;
    public final long contentColor;
    public final int flags;
    public final int defaults;

    public SurfaceDispatcher(r2.f_2 icon, e2.q_2 modifier, float elevation, long background, long contentColor, int flags, int defaults) {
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
        // Casts the composer and checks changed is an Integer, throwing if it is null.
        Composer c = (Composer) composer;
        ((Integer) changed).getClass();
        int flag = flags | 1;
        int resultFlags = s1.d_2.W(flag);
        ScheduleUiKt.RoundedCard(icon, modifier, elevation, background, contentColor, c, resultFlags, defaults);
        return ad.c0_2.a;
    }
}
