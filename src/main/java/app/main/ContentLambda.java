/*
 * Compose content lambda for one AppScreens entry, with the index choosing what it draws: index 0
 * draws the entry's icon from AppScreens.iconFor, and any other index draws the entry's text
 * field.
 */
package app.main;

import p1.j7_2;
import p1.y1_2;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ContentLambda implements Function2 {
    public final AppScreens content;
    public final int index;

    public ContentLambda(AppScreens content, int index) {
        this.index = index;
        this.content = content;
    }

    @Override
    public final Object invoke(Object eventItem, Object projectName) {
        switch (this.index) {
            case 0:
                Composer composer = (Composer) eventItem;
                // When the low two change bits equal 2 and the composer allows skipping, nothing
                // is emitted and the group is skipped. The default branch repeats the same test.
                if ((((Number) projectName).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    y1_2.b(AppScreens.iconFor(this.content), null, null, 0L, composer, 48, 12);
                }
                break;
            default:
                Composer composer2 = (Composer) eventItem;
                if ((((Number) projectName).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    j7_2.b(this.content.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                }
                break;
        }
        return ad.c0_2.a;
    }
}
