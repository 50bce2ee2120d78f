package app.schedule.ui;

import androidx.compose.runtime.Composer;

/**
 * Forwards the text field arguments to y.c_2.h in field order, with composer and changed placed
 * before extraChangedFlags.
 */
public final class TextFieldContent implements nd.e_2
{
    public final String text;
    public final nd.c_2 onChange;
    public final String hint;
    public final r2.f_2 icon;
    public final boolean enabled;
    public final e2.q_2 modifier;
    public final int flags;
    public final int changedFlags;

    public final int extraChangedFlags;
    public TextFieldContent(String text, nd.c_2 onChange, String hint, r2.f_2 icon, boolean enabled, e2.q_2 modifier, int flags, int changedFlags, int extraChangedFlags)
    {
        this.text = text;
        this.onChange = onChange;
        this.hint = hint;
        this.icon = icon;
        this.enabled = enabled;
        this.modifier = modifier;
        this.flags = flags;
        this.changedFlags = changedFlags;
        this.extraChangedFlags = extraChangedFlags;
    }
    @Override
    public Object invoke(Object p1, Object p2)
    {
        final var composer = (Composer) p1;
        ((Number)p2).intValue();
        final int mask = 1;
        // Only changedFlags gets the low bit forced. flags and extraChangedFlags go through
        // unchanged.
        final int changed = s1.d_2.W(changedFlags | mask);
        y.c_2.h(text, onChange, hint, icon, enabled, modifier, flags, composer, changed, extraChangedFlags);
        return ad.c0_2.a;
    }
}
