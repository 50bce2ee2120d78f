/*
 * Compose content lambda that draws a user profile row through y.c_2.a. It forwards the profile,
 * the enabled and checked flags, the text, the dismiss callback and the two Function1 callbacks,
 * all captured at construction.
 */
package app.schedule.ui;

import com.belmelix.model.UserProfile;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class UserProfileRow implements Function2
{
    public final UserProfile profile;
    public final boolean enabled;
    public final Function1 onChange;
    public final boolean checked;
    public final String text;
    public final Function0 onDismiss;
    public final Function1 onSave;
    public UserProfileRow(UserProfile profile, boolean enabled, Function1 onChange, boolean checked, String text, Function0 onDismiss, Function1 onSave, int changedFlags)
    {
        this.profile = profile;
        this.enabled = enabled;
        this.onChange = onChange;
        this.checked = checked;
        this.text = text;
        this.onDismiss = onDismiss;
        this.onSave = onSave;
    }
    @Override
    public Object invoke(Object p1, Object p2)
    {
        final var composer = (Composer) p1;
        ((Number)p2).intValue();
        final int mask = 1572865;
        final int changed = s1.d_2.W(mask);
        // onChange and onSave are both Function1 and are separated by other values; their
        // positions must stay in step with y.c_2.a or the two callbacks trade places without a
        // compile error.
        y.c_2.a(profile, enabled, onChange, checked, text, onDismiss, onSave, composer, changed);
        return ad.c0_2.a;
    }
}
