/*
 * Composable content that draws MascotBadge from a stored image and two stored longs.
 */
package app.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ScheduleAction implements Function2 {
    public final androidx.compose.ui.graphics.vector.ImageVector slot;

    public final long startMillis;

    public final long endMillis;

    /**
     * flags is accepted but not stored.
     */
    public ScheduleAction(androidx.compose.ui.graphics.vector.ImageVector slot, long startMillis, long endMillis, int flags) {
        super();
        this.slot = slot;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    @Override
    public final Object invoke(Object endMillis, Object startMillis) {
        Composer slot = (Composer) endMillis;
        int start = s1.d_2.W(1);
        OnboardingScreens.MascotBadge(this.slot, this.startMillis, this.endMillis, slot, start);
        return Unit.INSTANCE;
    }
}
