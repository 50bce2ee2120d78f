/*
 * A no-argument callback that writes one fixed value into a shared MutableState, with kind
 * selecting the value: null, true, false, one of two provider strings, or
 * GenerationMode.TEMPLATES. Kinds are chosen per call site; for example, ScheduleScreen uses kinds
 * 9, 10 and 11 for its options card.
 */
package app.schedule.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class StateSetter implements Function0 {
    public final MutableState state;
    public final int kind;

    public StateSetter(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            // Kind 0 is the only kind that goes through ScheduleScreensKt.setActiveState instead
            // of writing to state directly.
            case 0 -> ScheduleScreensKt.setActiveState(state, false);
            case 1 -> state.setValue(null);
            case 2 -> state.setValue(false);
            case 3 -> state.setValue(null);
            case 4 -> state.setValue(false);
            case 5 -> state.setValue(false);
            case 6 -> state.setValue(false);
            case 7 -> state.setValue(true);
            case 8 -> state.setValue(false);
            // Kinds 9 and 10 store Strings, so the state passed with these kinds must hold a
            // String.
            case 9 -> state.setValue("gemini");
            case 10 -> state.setValue("local");
            case 11 -> state.setValue(GenerationMode.TEMPLATES);
            case 12 -> state.setValue(null);
            case 13 -> state.setValue(true);
            case 14 -> state.setValue(false);
            case 15 -> state.setValue(null);
            case 16 -> state.setValue(null);
            case 17 -> state.setValue(null);
            case 18 -> state.setValue(null);
            case 19 -> state.setValue(null);
            case 20 -> state.setValue(null);
            case 21 -> state.setValue(null);
            case 22 -> state.setValue(null);
            case 23 -> state.setValue(false);
            case 24 -> state.setValue(false);
            case 25 -> state.setValue(true);
            case 26 -> state.setValue(true);
            case 27 -> state.setValue(false);
            case 28 -> state.setValue(true);
            // Any kind above 28, and any negative kind, writes false.
            default -> state.setValue(false);
        }
        return Unit.INSTANCE;
    }
}
