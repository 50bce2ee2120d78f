/*
 * Compose content lambda shared by two item composables. The constructor that builds it fixes
 * kind, and kind decides whether invoke draws through y.c_2.q (kind 0) or
 * VacationUiKt.SettingToggleItem (kind 1). Both constructors take the same seven values, and their
 * parameter types tell them apart: a call that starts with a String gets kind 0, and one that
 * starts with an ImageVector gets kind 1.
 */
package app.schedule.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class IconItemContent implements Function2
{
    public final int kind;
    public final String title;
    public final Function1 onSelect;
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final String subtitle;
    public final boolean enabled;
    public final String trailing;

    public IconItemContent(String title, Function1 onSelect, String subtitle, androidx.compose.ui.graphics.vector.ImageVector icon, boolean enabled, String trailing, int changedFlags)
    {
        this.kind = 0;
        this.title = title;
        this.onSelect = onSelect;
        this.subtitle = subtitle;
        this.icon = icon;
        this.enabled = enabled;
        this.trailing = trailing;
    }
    public IconItemContent(androidx.compose.ui.graphics.vector.ImageVector icon, String title, String subtitle, boolean enabled, Function1 onSelect, String trailing, int changedFlags)
    {
        this.kind = 1;
        this.title = title;
        this.onSelect = onSelect;
        this.icon = icon;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.trailing = trailing;
    }
    @Override
    public Object invoke(Object p1, Object p2)
    {
        switch (kind)
        {
            // Kind 0 puts the converted flags first and enabled last, which is the order y.c_2.q
            // takes.
            case 0:
                final var composer1 = (Composer) p1;
                ((Number)p2).intValue();
                final int changed = s1.d_2.W(196993);
                y.c_2.q(changed, title, subtitle, trailing, onSelect, icon, composer1, enabled);
                return ad.c0_2.a;
            // Covers every kind other than 0, and only the second constructor sets one, namely 1.
            // SettingToggleItem receives the values in its own order: title, subtitle, trailing,
            // enabled, onSelect, icon.
            default:
                final var composer2 = (Composer) p1;
                ((Number)p2).intValue();
                final int changed2 = s1.d_2.W(197041);
                VacationUiKt.SettingToggleItem(title, subtitle, trailing, enabled, onSelect, icon, composer2, changed2);
                return ad.c0_2.a;
        }
    }
}
