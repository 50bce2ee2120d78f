/*
 * Captures two no-argument callbacks and, when invoked with a Composer, passes both to one of two
 * renderers chosen by mode.
 */
package app.schedule.ui2;

import app.buttons.ButtonRowPair;
import app.icons.IconCache;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class PairLambda implements Function2 {
    public final int mode;
    public final Function0 first;
    public final Function0 second;

    public PairLambda(Function0 first, Function0 second, int changed, int mode) {
        super();
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Mode 0 goes to IconCache.iconPair and any other value goes to ButtonRowPair.show. Both
        // receive first and second in that order, plus the result of s1.d_2.W(1).
        switch (mode) {
            case 0 -> {
                Composer composer2 = (Composer) composer;
                int changedInstance = s1.d_2.W(1);
                IconCache.iconPair(first, second, composer2, changedInstance);
                return ad.c0_2.a;
            }
            default -> {
                Composer composer3 = (Composer) composer;
                int changedInstance1 = s1.d_2.W(1);
                ButtonRowPair.show(first, second, composer3, changedInstance1);
                return ad.c0_2.a;
            }
        }
    }
}
