/*
 * Compose content lambda for one option row. It forwards the name, the enabled and selected state,
 * the click callback and the modifier to y.c_2.s, along with the two integer flag values it
 * captured.
 */
package app.schedule.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OptionRow implements Function2
{
    public final String name;
    public final boolean enabled;
    public final boolean selected;
    public final Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final int flags;
    public final int extraFlags;

    public OptionRow(String name, boolean enabled, boolean selected, Function0 onClick, androidx.compose.ui.Modifier modifier, int flags, int extraFlags)
    {
        this.name = name;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }
    @Override
    public Object invoke(Object p1, Object p2)
    {
        final var composer = (Composer) p1;
        ((Number)p2).intValue();
        // flags is OR-ed with 1 before conversion, so bit 0 is set whatever the caller passed: 6
        // becomes 7, and 7 stays 7. extraFlags is passed unchanged as the last argument.
        final int changed = s1.d_2.W(flags | 1);
        final boolean isSelected = selected;
        y.c_2.s(name, enabled, isSelected, onClick, modifier, composer, changed, extraFlags);
        return ad.c0_2.a;
    }
}
