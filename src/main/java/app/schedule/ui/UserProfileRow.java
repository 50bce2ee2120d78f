package app.schedule.ui;

import com.belmelix.model.UserProfile;
import androidx.compose.runtime.Composer;

/**
 * Forwards the profile row arguments to y.c_2.a in field order, followed by composer and flags.
 */
public final class UserProfileRow implements nd.e_2
{
    public final UserProfile profile;
    public final boolean enabled;
    public final nd.c_2 onChange;
    public final boolean checked;
    public final String text;
    public final nd.a_2 onDismiss;
    public final nd.c_2 onSave;
    public UserProfileRow(UserProfile profile, boolean enabled, nd.c_2 onChange, boolean checked, String text, nd.a_2 onDismiss, nd.c_2 onSave, int changedFlags)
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
        // This fixed value goes to W in place of the constructor's changedFlags. Its low bit is
        // set.
        final int mask = 1572865;
        final int changed = s1.d_2.W(mask);
        y.c_2.a(profile, enabled, onChange, checked, text, onDismiss, onSave, composer, changed);
        return ad.c0_2.a;
    }
}
