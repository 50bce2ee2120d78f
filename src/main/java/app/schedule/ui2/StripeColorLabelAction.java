/*
 * Click action that asks onPick to edit a primary color, passing a ColorEditKind and a title. Mode
 * 0 targets the stripe, while mode 1 or any other value targets the card background. The title
 * switches to its longer wording when the matching secondary color on the style is non-null.
 */
package app.schedule.ui2;

import com.belmelix.model.SubjectStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StripeColorLabelAction implements Function0 {
    public final int mode;

    public final Function2 onPick;

    public final SubjectStyle style;

    public StripeColorLabelAction(Function2 onPick, SubjectStyle subjectStyle, int i) {
        this.mode = i;
        this.onPick = onPick;
        this.style = subjectStyle;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        switch (this.mode) {
            case 0:
                // For example, a style whose getSecondaryArgb() returns null gets "Color de
                // franja", otherwise "Color inicial de franja". The background branch applies the
                // same test to getBackgroundSecondaryArgb().
                this.onPick.invoke(ColorEditKind.STRIPE_PRIMARY, this.style.getSecondaryArgb() == null ? "Color de franja" : "Color inicial de franja");
                break;
            default:
                this.onPick.invoke(ColorEditKind.BACKGROUND_PRIMARY, this.style.getBackgroundSecondaryArgb() == null ? "Color de tarjeta" : "Color inicial de tarjeta");
                break;
        }
        return Unit.INSTANCE;
    }
}
