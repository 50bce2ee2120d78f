// Bridge: material3 Text (lowered form), under a readable name; same parameters as p1.j7_2.b.
package app.material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

/**
 * One static forwarder with no state; its eighteen arguments go on in the order received.
 */
public final class Texts {
    /**
     * Color, font size, letter spacing and line height arrive as raw long values and overflow as a
     * raw int, so callers pass the packed values.
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        // The composer, both changed words and the defaults mask pass through; no default is added
        // here.
        p1.j7_2.b(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
