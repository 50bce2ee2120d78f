// Bridge: foundation-layout's window insets, under a readable name.
package app.insets;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Holds no state. Each method hands its arguments straight to foundation-layout, so Java callers
 * get the same insets and padding as the Kotlin extensions.
 */
public final class Insets {
    /** WindowInsets.systemBars. */
    public static WindowInsets systemBars(Composer composer) {
        // Must run during composition with the caller's composer; 0 passes no change flags.
        return WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, composer, 0);
    }

    /** modifier.windowInsetsPadding(insets). */
    public static Modifier windowPadding(Modifier modifier, WindowInsets insets) {
        // Plain modifier chaining, so no composer is needed.
        return WindowInsetsPaddingKt.windowInsetsPadding(modifier, insets);
    }
}
