// Bridge: material3 ButtonDefaults: button colors and the text button padding.
package p1;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Composer;

/**
 * Static access to ButtonDefaults values; the padding field is read once when the class loads.
 */
public final class z_2 {
    /** ButtonDefaults.TextButtonContentPadding. */
    public static final PaddingValues a = ButtonDefaults.INSTANCE.getTextButtonContentPadding();

    /** ButtonDefaults.buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor). */
    public static ButtonColors a(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, Composer composer, int defaults) {
        // All four colors are packed Color longs; the defaults mask marks which ones are left to
        // defaults, and the ButtonColors from Material3Kt is returned as is.
        return Material3Kt.buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor, defaults, composer, 0);
    }

    /** ButtonDefaults.textButtonColors(contentColor = ...). */
    public static ButtonColors f(long contentColor, Composer composer) {
        // Only the content color is set by the caller; the remaining values are left to
        // Material3Kt, with a zero as the last int argument.
        return Material3Kt.textButtonColors(contentColor, composer, 0);
    }
}
