package app.schedule.ui;

import androidx.compose.runtime.Composer;

/**
 * Holds the arguments for y.c_2.u and passes them through in the same order when invoked with a
 * composer.
 */
public final class ListItemContent implements nd.e_2
{
    public final String title;
    public final nd.c_2 onSelect;
    public final String subtitle;
    public final nd.c_2 onAction;
    public final boolean enabled;
    public final boolean visible;
    public final String label;
    public final nd.a_2 onClick;
    public final nd.a_2 onLongClick;
    public ListItemContent(String title, nd.c_2 onSelect, String subtitle, nd.c_2 onAction, boolean enabled, boolean visible, String label, nd.a_2 onClick, nd.a_2 onLongClick, int changedFlags)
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
        // The value passed on is always W(1); neither p2 nor the constructor's changedFlags
        // affects it.
        final int changed = s1.d_2.W(1);
        y.c_2.u(title, onSelect, subtitle, onAction, enabled, visible, label, onClick, onLongClick, composer, changed);
        return ad.c0_2.a;
    }
}
