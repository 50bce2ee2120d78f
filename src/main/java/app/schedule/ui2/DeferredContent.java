/*
 * Wraps one of three composable calls as a two-argument function of a Composer, so the call can be
 * handed on and run later. The kind field picks the call: 0 shows
 * ScheduleComponents.SubjectEditDialog, 1 shows SubjectStyleUi.ColorPicker, and any other value
 * shows OnboardingScreens.FeatureItem. The Object fields target, onRun and config take a different
 * type for each kind, and invoke restores those types with casts. stamp is passed on as the long
 * argument in every branch.
 */
package app.schedule.ui2;

import app.main.OnboardingScreens;
import kotlin.Unit;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

public final class DeferredContent implements Function2 {
    public final int kind;
    public final Object target;
    public final long stamp;
    public final Object onRun;
    public final Object config;

    public DeferredContent(Object target, long stamp, Function0 onRun,
                    Function config, int flags, int kind) {
        this.kind = kind;
        this.target = target;
        this.stamp = stamp;
        this.onRun = onRun;
        this.config = config;
    }

    /**
     * Fixes kind at 2 so that invoke takes the default branch. The icon goes into target, title
     * into onRun, subtitle into config, and the colour value into stamp.
     */
    public DeferredContent(androidx.compose.ui.graphics.vector.ImageVector icon, String title, String subtitle, long color, int flags) {
        this.kind = 2;
        this.target = icon;
        this.onRun = title;
        this.config = subtitle;
        this.stamp = color;
    }

    @Override
    public Object invoke(Object composerObj, Object i) {
        // The casts in each branch must match what the constructor stored for that kind. A kind
        // that does not agree with the stored objects fails here with ClassCastException.
        switch (kind) {
            case 0 -> {
                SubjectSummary summary = (SubjectSummary) target;
                Function0 onConfirm = (Function0) onRun;
                Function3 options = (Function3) config;
                Composer composer = (Composer) composerObj;
                // The second invoke argument is never read. Each branch passes its own fixed
                // constant (1, 385 or 433) through s1.d_2.W to get the flag word.
                int changed = s1.d_2.W(1);
                ScheduleComponents.SubjectEditDialog(summary, stamp, onConfirm, options, composer, changed);
                return Unit.INSTANCE;
            }
            case 1 -> {
                String visible = (String) target;
                Function0 paletteColors = (Function0) onRun;
                Function1 onChange = (Function1) config;
                Composer composer = (Composer) composerObj;
                int changed = s1.d_2.W(385);
                SubjectStyleUi.ColorPicker(visible, stamp, paletteColors, onChange, composer, changed);
                return Unit.INSTANCE;
            }
            default -> {
                androidx.compose.ui.graphics.vector.ImageVector icon = (androidx.compose.ui.graphics.vector.ImageVector) target;
                String title = (String) onRun;
                String subtitle = (String) config;
                Composer composer = (Composer) composerObj;
                int changed = s1.d_2.W(433);
                OnboardingScreens.FeatureItem(icon, title, subtitle, stamp, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
