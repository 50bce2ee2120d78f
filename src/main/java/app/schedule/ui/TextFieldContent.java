/*
 * Compose content lambda for a text field. It forwards the current text, change callback, hint,
 * icon, enabled flag and modifier to y.c_2.h, along with three integer values captured at
 * construction.
 */
package app.schedule.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class TextFieldContent implements Function2
{
    public final String text;
    public final Function1 onChange;
    public final String hint;
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final boolean enabled;
    public final androidx.compose.ui.Modifier modifier;
    public final int flags;
    public final int changedFlags;

    public final int extraChangedFlags;
    public TextFieldContent(String text, Function1 onChange, String hint, androidx.compose.ui.graphics.vector.ImageVector icon, boolean enabled, androidx.compose.ui.Modifier modifier, int flags, int changedFlags, int extraChangedFlags)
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
        // Only changedFlags is OR-ed with 1 and converted, so 2 becomes 3. flags goes in before
        // the Composer and extraChangedFlags goes last, both passed unchanged.
        final int changed = s1.d_2.W(changedFlags | mask);
        y.c_2.h(text, onChange, hint, icon, enabled, modifier, flags, composer, changed, extraChangedFlags);
        return ad.c0_2.a;
    }
}
