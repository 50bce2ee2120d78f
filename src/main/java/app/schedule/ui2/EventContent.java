/*
 * Holds a title, an image vector, two flags, a time in millis, an optional boxed time and four
 * callbacks. On invoke it renders them through SubjectStyleUi.StyleDialog, using the composer
 * taken from its first argument.
 */
package app.schedule.ui2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EventContent implements Function2 {
    public final String title;
    public final androidx.compose.ui.graphics.vector.ImageVector color;
    public final boolean enabled;
    public final boolean visible;
    public final long timeMillis;
    /**
     * This is a boxed Long, so unlike timeMillis it can be null; it is passed through unchanged.
     */
    public final Long timeValue;
    public final Function0 onFirst;
    public final Function1 onSecond;
    public final Function0 onThird;
    public final Function0 onFourth;

    public EventContent(String title, androidx.compose.ui.graphics.vector.ImageVector color, boolean enabled, boolean visible, long timeMillis, Long timeValue, Function0 onFirst, Function1 onSecond, Function0 onThird, Function0 onFourth, int changed) {
        super();
        this.title = title;
        this.color = color;
        this.enabled = enabled;
        this.visible = visible;
        this.timeMillis = timeMillis;
        this.timeValue = timeValue;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.onFourth = onFourth;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The flag handed to StyleDialog comes from the fixed call s1.d_2.W(7) and does not depend
        // on the flags given to invoke.
        int changedInstance = s1.d_2.W(7);
        SubjectStyleUi.StyleDialog(title, color, enabled, visible, timeMillis, timeValue, onFirst, onSecond, onThird, onFourth, composer, changedInstance);
        return ad.c0_2.a;
    }
}
