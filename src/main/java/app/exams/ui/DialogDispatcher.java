/*
 * Function2 callback that, given a Composer and an Integer, picks one of two calls by its stored
 * index. Index 0 draws ScheduleUiKt.StatusIcon, and every other index calls
 * AppScreens.showDismissableMessage. The stored first and second objects are cast to the argument
 * types of the chosen call, so the index given at construction must match what was stored.
 */
package app.exams.ui;

import app.main.AppScreens;
import app.main.MessageKind;
import androidx.compose.material3.SnackbarData;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class DialogDispatcher implements Function2 {
    public final int flag;
    public final Object first;
    public final Object second;
    public final int index;

    /**
     * Argument order differs from field order: flag comes second here and index third.
     */
    public DialogDispatcher(Object first, int flag, int index, Object second) {
        this.index = index;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int index = this.index;
        switch (index) {
            case 0:
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) first;
                a2.c_2 icon = (a2.c_2) second;
                Composer composer1 = (Composer) composer;
                ((Integer) changed).getClass();
                // Sets bit 0 of the stored flag before it goes through s1.d_2.W; for example, a
                // stored 6 becomes 7.
                int flags = flag | 1;
                int iconFlags = s1.d_2.W(flags);
                ScheduleUiKt.StatusIcon(modifier, icon, composer1, iconFlags);
                break;
            default:
                int flags2 = flag | 1;
                SnackbarData dismissState = (SnackbarData) first;
                MessageKind messageState = (MessageKind) second;
                Composer composer2 = (Composer) composer;
                ((Integer) changed).intValue();
                int messageFlags = s1.d_2.W(flags2);
                AppScreens.showDismissableMessage(dismissState, messageState, composer2, messageFlags);
                break;
        }
        return ad.c0_2.a;
    }
}
