/*
 * Wraps one no-argument callback and renders it through one of three composables selected by mode,
 * using the composer passed as the first argument.
 */
package app.schedule.ui2;

import app.main.OnboardingScreens;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class SimpleLambda implements Function2 {
    public final int mode;
    public final Function0 content;

    /**
     * mode is the last parameter, after content and changed, and stays fixed for the life of the
     * object.
     */
    public SimpleLambda(Function0 content, int changed, int mode) {
        super();
        this.mode = mode;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Mode 0 calls SubjectStyleUi.ContentBox, mode 1 calls SubjectStyleUi.Placeholder, and any
        // other value, negatives included, calls OnboardingScreens.BrandHeader. Each passes the
        // result of s1.d_2.W(1).
        switch (mode) {
            case 0 -> {
                Composer composer2 = (Composer) composer;
                int changedInstance = s1.d_2.W(1);
                SubjectStyleUi.ContentBox(content, composer2, changedInstance);
                return ad.c0_2.a;
            }
            case 1 -> {
                Composer composer3 = (Composer) composer;
                int changedInstance1 = s1.d_2.W(1);
                SubjectStyleUi.Placeholder(content, composer3, changedInstance1);
                return ad.c0_2.a;
            }
            default -> {
                Composer composer4 = (Composer) composer;
                int changedInstance2 = s1.d_2.W(1);
                OnboardingScreens.BrandHeader(content, composer4, changedInstance2);
                return ad.c0_2.a;
            }
        }
    }
}
