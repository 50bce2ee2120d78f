// Bridge: material3 DropdownMenu and DropdownMenuItem, called in lowered form (no border, no interactionSource).
package p1;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupProperties;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Static entry points for dropdown menus; a goes through Material3Kt, while b calls the library
 * directly.
 */
public final class l_2 {
    /** DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor, tonalElevation, shadowElevation, content). */
    public static void a(boolean expanded, Function0 onDismissRequest, Modifier modifier, long offset, ScrollState scrollState, PopupProperties properties, Shape shape, long containerColor, Number tonalElevation, Number shadowElevation, Function3 content, Composer composer, int changed, int defaults) {
        // The elevations arrive as any Number and are narrowed with floatValue, so an Integer 8
        // becomes 8.0f, and a null Number throws NullPointerException here. offset is a packed
        // DpOffset long. The defaults mask moves ahead of the composer, and zeros fill the last
        // two int slots.
        Material3Kt.dropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor, tonalElevation.floatValue(), shadowElevation.floatValue(), content, defaults, composer, 0, 0);
    }

    /** DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding). */
    public static void b(Function2 text, Function0 onClick, Modifier modifier, Function2 leadingIcon, Function2 trailingIcon, boolean enabled, MenuItemColors colors, PaddingValues contentPadding, Composer composer, int changed, int defaults) {
        // The null fills the interactionSource slot before the composer; changed and defaults pass
        // through untouched, so their bits count over the library's full parameter list, including
        // that slot.
        AndroidMenu_androidKt.DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding, null, composer, changed, defaults);
    }
}
