/*
 * Composable content that draws OnboardingCard for a stored page and flag.
 */
package app.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ReminderAction implements Function2 {
    public final OnboardingPage classRef;
    public final boolean enabled;
    /**
     * flags is accepted but not stored.
     */
    public ReminderAction(OnboardingPage classRef, boolean enabled, int flags) {
        this.classRef = classRef;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int updatedChanged = s1.d_2.W(1);
        OnboardingScreens.OnboardingCard(this.classRef, this.enabled, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
