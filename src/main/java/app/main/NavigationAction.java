/*
 * A no-argument callback that runs a given pre-step and then navigates to a screen chosen by kind.
 */
package app.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NavigationAction implements Function0 {
    public final int kind;
    public final Function0 before;
    public final Function1 navigate;

    public NavigationAction(Function0 before, Function1 navigate, int kind) {
        super();
        this.kind = kind;
        this.before = before;
        this.navigate = navigate;
    }

    @Override
    public final Object invoke() {
        // kind 0 targets SCHEDULE; any other value, negatives included, targets PROFILE. In both
        // branches before runs first, so its effects happen before navigate receives the target.
        switch (this.kind) {
            case 0:
                this.before.invoke();
                AppScreens target = AppScreens.SCHEDULE;
                this.navigate.invoke(target);
                break;
            default:
                this.before.invoke();
                AppScreens target2 = AppScreens.PROFILE;
                this.navigate.invoke(target2);
                break;
        }
        return Unit.INSTANCE;
    }
}
