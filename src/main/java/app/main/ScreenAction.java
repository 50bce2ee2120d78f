/*
 * Composable content that, by kind, draws LabeledText with content as a String (kind 0) or
 * MascotCard with content as an ImageVector (any other kind), passing the stored color, size and
 * modifier to either.
 */
package app.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ScreenAction implements Function2 {
    public final int kind;
    public final Object content;
    public final long color;
    public final float size;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * flag is accepted but not stored; content's type must match kind, because invoke casts it.
     */
    public ScreenAction(Object content, long color, float size, androidx.compose.ui.Modifier modifier, int flag, int kind) {
        super();
        this.kind = kind;
        this.content = content;
        this.color = color;
        this.size = size;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object screen, Object value) {
        switch (this.kind) {
            case 0:
                // A non-String content with kind 0 throws ClassCastException at this cast.
                String totalWidth = (String) this.content;
                Composer maxScale = (Composer) screen;
                int group = s1.d_2.W(1);
                OnboardingScreens.LabeledText(totalWidth, this.color, this.size, this.modifier, maxScale, group);
                break;
            default:
                androidx.compose.ui.graphics.vector.ImageVector horizontalPadding = (androidx.compose.ui.graphics.vector.ImageVector) this.content;
                Composer maxWidthFraction = (Composer) screen;
                // The MascotCard case passes a different constant through s1.d_2.W than the
                // LabeledText case.
                int changed = s1.d_2.W(385);
                OnboardingScreens.MascotCard(horizontalPadding, this.color, this.size, this.modifier, maxWidthFraction, changed);
                break;
        }
        return Unit.INSTANCE;
    }
}
