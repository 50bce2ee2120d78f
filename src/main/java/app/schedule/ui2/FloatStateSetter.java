/*
 * Stores each incoming Float into a shared MutableFloatState. The kind field selects a branch, and
 * every branch performs the same write.
 */
package app.schedule.ui2;

import kotlin.Unit;

import java.util.List;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableFloatState;

public final class FloatStateSetter implements Function1 {
    public final MutableFloatState state;
    public final int kind;

    public FloatStateSetter(MutableFloatState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        // The argument must be a non-null Float. Anything else throws on the cast or on unboxing,
        // before state changes.
        float floatValue = ((Float) value).floatValue();
        switch (kind) {
            case 0 -> {
                // Each branch first reads SubjectStyleUi.presets, which initialises SubjectStyleUi
                // if that has not happened yet, and then stores the value.
                List presets = SubjectStyleUi.presets;
                state.setFloatValue(floatValue);
                return unit;
            }
            case 1 -> {
                List presets = SubjectStyleUi.presets;
                state.setFloatValue(floatValue);
                return unit;
            }
            case 2 -> {
                List presets = SubjectStyleUi.presets;
                state.setFloatValue(floatValue);
                return unit;
            }
            default -> {
                List presets = SubjectStyleUi.presets;
                state.setFloatValue(floatValue);
                return unit;
            }
        }
    }
}
