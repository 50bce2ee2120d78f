/*
 * Redraw callback that forwards captured values to one of two composables: kind 0, from the
 * Function0 constructor, calls ExamRepository.ActionButtons, and kind 1, from the PlannerViewModel
 * constructor, calls AppScreens.showHomeContent. target and clock are typed Object so one instance
 * can hold either pair, and invoke casts them back by kind. The incoming Integer is dereferenced,
 * so null throws, but the flags passed on always come from updateChangedFlags(1).
 */
package app.academic.ui;

import app.main.AppScreens;
import app.main.PlannerViewModel;
import common.ExamRepository;
import composition.ChangedFlags;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import java.time.Clock;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DispatchFunction implements Function2 {
    public final int kind;
    public final Object target;
    public final Object clock;
    public final boolean enabled;

    public DispatchFunction(Function0 target, boolean enabled, Function0 clock, int marker) {
        this.kind = 0;
        this.target = target;
        this.enabled = enabled;
        this.clock = clock;
    }

    public DispatchFunction(PlannerViewModel target, Clock clock, boolean enabled, int marker) {
        this.kind = 1;
        this.target = target;
        this.clock = clock;
        this.enabled = enabled;
    }

    @Override // app.functions.TwoArgCallback
    public final Object invoke(Object composerObj, Object changedObj) {
        Function0 clock;
        int changedFlags;
        // Any kind other than 0 falls to the default branch, which is the kind 1 case; the
        // constructors set only 0 or 1.
        switch (this.kind) {
            case 0:
                Function0 target = (Function0) this.target;
                clock = (Function0) this.clock;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                changedFlags = ChangedFlags.updateChangedFlags(1);
                ExamRepository.ActionButtons(target, this.enabled, clock, composer, changedFlags);
                break;
            default:
                PlannerViewModel target2 = (PlannerViewModel) this.target;
                Clock clock2 = (Clock) this.clock;
                Composer composer2 = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                changedFlags = ChangedFlags.updateChangedFlags(1);
                AppScreens.showHomeContent(target2, clock2, this.enabled, composer2, changedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
