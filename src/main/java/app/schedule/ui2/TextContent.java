/*
 * Renders a SubjectStyleUi.ColorLabelRow from a text, a time in millis and a style callback when
 * invoked with a Composer.
 */
package app.schedule.ui2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextContent implements Function2 {
    public final String text;
    public final long timeMillis;
    public final Function0 style;
    public final int flags;

    public TextContent(String text, long timeMillis, Function0 style, int flags) {
        super();
        this.text = text;
        this.timeMillis = timeMillis;
        this.style = style;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The stored flags are OR-ed with 1 before reaching s1.d_2.W, so bit 0 is always set. For
        // example, flags 4 becomes 5, while 1 and 5 stay unchanged.
        int changedInstance = s1.d_2.W(flags | 1);
        SubjectStyleUi.ColorLabelRow(text, timeMillis, style, composer, changedInstance);
        return ad.c0_2.a;
    }
}
