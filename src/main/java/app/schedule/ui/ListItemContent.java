/*
 * Compose content lambda that forwards a list item's title, subtitle, label, enabled and visible
 * flags and four callbacks to y.c_2.u. It passes them in exactly the order the constructor takes
 * them, with the Composer and the flags at the end.
 */
package app.schedule.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ListItemContent implements Function2
{
    public final String title;
    public final Function1 onSelect;
    public final String subtitle;
    public final Function1 onAction;
    public final boolean enabled;
    public final boolean visible;
    public final String label;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public ListItemContent(String title, Function1 onSelect, String subtitle, Function1 onAction, boolean enabled, boolean visible, String label, Function0 onClick, Function0 onLongClick, int changedFlags)
    {
        this.title = title;
        this.onSelect = onSelect;
        this.subtitle = subtitle;
        this.onAction = onAction;
        this.enabled = enabled;
        this.visible = visible;
        this.label = label;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }
    @Override
    public Object invoke(Object p1, Object p2)
    {
        final var composer = (Composer) p1;
        ((Number)p2).intValue();
        final int changed = s1.d_2.W(1);
        // Function1 and Function0 callbacks appear in pairs at several positions, so a swapped
        // pair still compiles; this argument order must stay in step with y.c_2.u.
        y.c_2.u(title, onSelect, subtitle, onAction, enabled, visible, label, onClick, onLongClick, composer, changed);
        return ad.c0_2.a;
    }
}
