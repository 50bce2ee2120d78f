/*
 * Click action that asks onPick to edit a secondary color under a fixed title. Mode 0 passes
 * ColorEditKind.STRIPE_SECONDARY and any other mode passes ColorEditKind.BACKGROUND_SECONDARY.
 * Unlike StripeColorLabelAction, the title here never depends on the style.
 */
package app.schedule.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StripeFinalColorAction implements Function0 {
    public final int mode;

    public final Function2 onPick;

    public StripeFinalColorAction(Function2 onPick, int i) {
        this.mode = i;
        this.onPick = onPick;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        switch (this.mode) {
            case 0:
                this.onPick.invoke(ColorEditKind.STRIPE_SECONDARY, "Color final de franja");
                break;
            default:
                this.onPick.invoke(ColorEditKind.BACKGROUND_SECONDARY, "Color final de tarjeta");
                break;
        }
        return Unit.INSTANCE;
    }
}
