package app.schedule.ui2;

import androidx.compose.runtime.Composer;

public final class EventContent implements nd.e_2 {
    public final String title;
    public final r2.f_2 color;
    public final boolean enabled;
    public final boolean visible;
    public final long timeMillis;
    public final Long timeValue;
    public final nd.a_2 onFirst;
    public final nd.c_2 onSecond;
    public final nd.a_2 onThird;
    public final nd.a_2 onFourth;

    public EventContent(String title, r2.f_2 color, boolean enabled, boolean visible, long timeMillis, Long timeValue, nd.a_2 onFirst, nd.c_2 onSecond, nd.a_2 onThird, nd.a_2 onFourth, int changed) {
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
        int changedInstance = s1.d_2.W(7);
        // All ten values are forwarded in constructor order with a fixed W(7). timeValue is a
        // boxed Long that can hold null and is passed as is. timeMillis is a primitive and always
        // holds a number.
        SubjectStyleUi.StyleDialog(title, color, enabled, visible, timeMillis, timeValue, onFirst, onSecond, onThird, onFourth, composer, changedInstance);
        return ad.c0_2.a;
    }
}
