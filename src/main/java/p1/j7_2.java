// Bridge: material3 Text (String), called in lowered form; hands on to Material3Kt.text.
package p1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

/**
 * Static-only holder; each text call from compiled composables goes through b.
 */
public final class j7_2 {
    /**
     * The color, fontSize, letterSpacing and lineHeight longs carry packed Color and TextUnit
     * values, and overflow is a TextOverflow value held as an int; each is handed on as it comes.
     */
    public static void b(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        // Arguments keep the library's order, with the caller's defaults mask moved ahead of the
        // composer and zeros in the two trailing int slots.
        Material3Kt.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, defaults, composer, 0, 0);
    }
}
