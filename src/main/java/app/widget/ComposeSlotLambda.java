/*
 * Stateless composable slot body, shared through INSTANCE, that draws nothing and only deals with
 * skipping.
 */
package app.widget;

import ad.c0_2;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ComposeSlotLambda implements Function2 {

    public static final ComposeSlotLambda INSTANCE = new ComposeSlotLambda();

    @Override
    public final Object invoke(Object value, Object changed) {
        Composer composer = (Composer) value;
        int changedFlags = ((Number) changed).intValue();
        // Skips only when the low two bits of changed equal 2 and the composer is skipping. For
        // example, changed 6 gives 6&3=2 and may skip, while changed 1 returns at once.
        if ((changedFlags & 3) != 2 || !composer.getSkipping()) {
            return c0_2.a;
        }
        composer.skipToGroupEnd();
        return c0_2.a;
    }
}
