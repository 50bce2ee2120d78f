package app.schedule.ui2;

import app.buttons.ButtonRowPair;
import app.icons.IconCache;
import androidx.compose.runtime.Composer;

public final class PairLambda implements nd.e_2 {
    public final int mode;
    public final nd.a_2 first;
    public final nd.a_2 second;

    public PairLambda(nd.a_2 first, nd.a_2 second, int changed, int mode) {
        super();
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Mode 0 hands first and second to IconCache.iconPair. Any other mode hands them to
        // ButtonRowPair.show in the same order. Both fields share one type, so swapping them still
        // compiles.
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
