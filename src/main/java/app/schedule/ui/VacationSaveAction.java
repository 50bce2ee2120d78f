/*
 * Click action with two kinds in one class. Kind 0 sets both pending and visible to false and
 * then, when onResult is present, hands it a default-built VacationModeConfiguration. Any other
 * kind passes the current pending value to onResult and then sets visible to true.
 */
package app.schedule.ui;

import com.belmelix.model.VacationModeConfiguration;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class VacationSaveAction implements Function0
{
    public final int kind;
    public final Function1 onResult;
    public final MutableState pending;
    public final MutableState visible;

    public VacationSaveAction(Function1 onResult, MutableState pending, MutableState visible, int kind)
    {
        this.kind = kind;
        this.onResult = onResult;
        this.pending = pending;
        this.visible = visible;
    }
    @Override
    public Object invoke()
    {
        switch (kind)
        {
            case 0:
                Unit value1 = ad.c0_2.a;
                final var state2 = pending;
                final var state3 = visible;
                final var onResult1 = onResult;
                final var durationOptions = VacationUiKt.durationOptions;
                final Boolean value2 = false;
                // Both states are cleared before onResult runs, so the callback already sees them
                // as false.
                state2.setValue(value2);
                state3.setValue(value2);
                final boolean includeStart = false;
                VacationModeConfiguration config = new VacationModeConfiguration();
                // Kind 0 accepts a null onResult and then only clears the two states.
                if(onResult1 != null)
                {
                    onResult1.invoke(config);
                }
                return value1;
            default:
                // pending is read before visible changes, so onResult gets the value held at the
                // moment of the click.
                final Object value3 = pending.getValue();
                onResult.invoke(value3);
                visible.setValue(true);
                return ad.c0_2.a;
        }
    }
}
