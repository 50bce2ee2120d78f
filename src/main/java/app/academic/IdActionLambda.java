/*
 * Wraps a long value as a two-argument composable callback that receives a Composer and a flags
 * Integer. Kind 0 renders AppHelpers.Divider with the value, and any other kind renders
 * OnboardingScreens.HeroBackground. Both pass ComposerKt.updateChangedFlags(1) rather than the
 * incoming flags.
 */
package app.academic;


import app.core.AppHelpers;

import kotlin.Unit;

import app.main.OnboardingScreens;

import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import kotlin.jvm.functions.Function2;

public final class IdActionLambda implements Function2 {
    public final long value;
    public final int kind;

    /**
     * Arguments arrive in the order flags, kind, then value; only kind and value are kept.
     */
    public IdActionLambda(int changed, int kind, long value) {
        this.kind = kind;
        this.value = value;
    }

    @Override // app.functions.TwoArgCallback
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changed).intValue();
                AppHelpers.Divider(this.value, composer, ComposerKt.updateChangedFlags(1));
                break;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changed).intValue();
                OnboardingScreens.HeroBackground(this.value, composer, ComposerKt.updateChangedFlags(1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
