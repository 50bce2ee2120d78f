/*
 * Compose content lambda that draws a setting row through y.c_2.x. It forwards the title, click
 * callback, enabled and selected state, description, a2.c_2 style and modifier captured at
 * construction.
 */
package app.schedule.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class SettingRowContent implements Function2
{
    public final String title;
    public final Function0 onClick;
    public final boolean enabled;
    public final boolean selected;
    public final String description;
    public final a2.c_2 style;
    public final androidx.compose.ui.Modifier modifier;
    public final int flags;
    public SettingRowContent(String title, Function0 onClick, boolean enabled, boolean selected, String description, a2.c_2 style, androidx.compose.ui.Modifier modifier, int flags)
    {
        this.title = title;
        this.onClick = onClick;
        this.enabled = enabled;
        this.selected = selected;
        this.description = description;
        this.style = style;
        this.modifier = modifier;
        this.flags = flags;
    }
    @Override
    public Object invoke(Object p1, Object p2)
    {
        final var composer = (Composer) p1;
        ((Number)p2).intValue();
        // The stored flags get bit 0 set before conversion: 0 becomes 1, and 2 becomes 3. They are
        // then passed after the Composer, last in the call.
        final int changed = s1.d_2.W(flags | 1);
        y.c_2.x(title, onClick, enabled, selected, description, style, modifier, composer, changed);
        return ad.c0_2.a;
    }
}
