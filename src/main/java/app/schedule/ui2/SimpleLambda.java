package app.schedule.ui2;

import app.main.OnboardingScreens;
import androidx.compose.runtime.Composer;

public final class SimpleLambda implements nd.e_2 {
    public final int mode;
    public final nd.a_2 content;

    public SimpleLambda(nd.a_2 content, int changed, int mode) {
        super();
        this.mode = mode;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Mode 0 shows ContentBox and 1 shows Placeholder. Any other value falls to
        // OnboardingScreens.BrandHeader, so an out-of-range mode renders the header rather than
        // failing. content is the only value passed on.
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
